/*
 * Carries a registration flag for a phone check, defaulting to -1.
 */
package com.aldetix.jingtu.data.dto.response.login

data class CheckPhoneIsRegisteredResp(
    var isRegister: Int = -1
)
