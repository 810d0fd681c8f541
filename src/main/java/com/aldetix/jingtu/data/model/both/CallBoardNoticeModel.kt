/*
 * Serializable notice-board entry whose fields all default to an empty string.
 */
package com.aldetix.jingtu.data.model.both

import com.aldetix.jingtu.utils.SpUtil
import java.io.Serializable

data class CallBoardNoticeModel(
    val id : String = "",
    val title: String = "",
    val subTitle: String = "",
    val desc: String = "",
    val date: String = "",
    val time: String = "",
    val url: String = ""
) : Serializable {
    /**
     * True while SpUtil.checkedNoticeIdSet lacks this id, so marking a notice read means adding
     * its id there.
     */
    fun isNew(): Boolean {
        return !(SpUtil.checkedNoticeIdSet.contains(id))
    }
}
