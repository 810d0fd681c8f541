/*
 * Carries a user id and token, both defaulting to empty strings.
 */
package com.aldetix.jingtu.data.dto.response.login

data class LoginWithVercodeResp(
    var usrId: String = "",
    var tokenId: String = ""
)
