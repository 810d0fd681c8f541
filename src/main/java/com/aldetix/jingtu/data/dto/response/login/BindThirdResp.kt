/*
 * Carries a third-party nickname that defaults to an empty string.
 */
package com.aldetix.jingtu.data.dto.response.login

data class BindThirdResp(
    var thirdNickName: String = ""
)
