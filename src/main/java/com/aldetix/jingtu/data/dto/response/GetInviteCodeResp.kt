/*
 * Holds a string value and an Int remaining count, defaulting to empty and zero.
 */
package com.aldetix.jingtu.data.dto.response

data class GetInviteCodeResp(
    val drcValue: String = "",

    val leftCount: Int = 0,
)
