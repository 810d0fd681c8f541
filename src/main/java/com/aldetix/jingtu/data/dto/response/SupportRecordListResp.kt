/*
 * Wraps the mutable list of support records carried in a response.
 */
package com.aldetix.jingtu.data.dto.response

data class SupportRecordListResp(
    val userOrderList: MutableList<SupportRecordResp>
)
