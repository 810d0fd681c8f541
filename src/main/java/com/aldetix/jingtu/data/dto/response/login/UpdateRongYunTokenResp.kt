/*
 * Carries one mutable string field that defaults to an empty string.
 */
package com.aldetix.jingtu.data.dto.response.login

data class UpdateRongYunTokenResp (
    var usrTxSig:String = ""
)
