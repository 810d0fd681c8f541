/*
 * Plain record of five string fields, each defaulting to an empty string.
 */
package com.aldetix.jingtu.data.dto.response

data class InviteCodeDetailResp(
    val usrId: String = "",
    val drcValue: String = "",
    val usrNickName: String = "",
    val usrMobileno: String = "",
    val drcSts: String = ""
)
