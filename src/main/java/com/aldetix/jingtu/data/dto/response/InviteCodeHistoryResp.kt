/*
 * Pairs a total count, defaulting to zero, with a list of InviteCodeDetailResp entries that
 * defaults to empty.
 */
package com.aldetix.jingtu.data.dto.response

data class InviteCodeHistoryResp(
    val totalCount: Int = 0,
    val drcValueList: List<InviteCodeDetailResp> = mutableListOf()
)
