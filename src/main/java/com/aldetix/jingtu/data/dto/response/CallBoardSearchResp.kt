/*
 * Carries a notice search result: a total count plus a mutable list of notices, defaulting to zero
 * and empty.
 */
package com.aldetix.jingtu.data.dto.response

/**
 * @Comment: 官方通知响应类
 */
data class CallBoardSearchResp (

    val totalCount: Int = 0,
    val noticeInfoList: MutableList<NoticeInfo> = mutableListOf(),

){
    /**
     * One notice entry; every field is a string that defaults to empty.
     */
    data class NoticeInfo(
        val gniId: String = "",
        val gniName: String = "",
        val gniNameSub: String = "",
        val gniDate: String = "",
        val gniTime: String = "",
        val gniDesc: String = "",
        val gniUrl: String = "",
    )
}
