/*
 * Carries a bind flag defaulting to -1, plus an id and token.
 */
package com.aldetix.jingtu.data.dto.response.login

data class LoginByThirdResp(
    var isBindMbl: Int = -1, //是否绑定手机号
    var usrId: String = "",
    var tokenId: String = ""
)
