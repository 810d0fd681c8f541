/*
 * An IM message carrying a list of per-role experience reports, each with role identity, level,
 * experience, price and value fields defaulting to empty or zero.
 */
package com.aldetix.jingtu.thirdPart.im.message.itemshow

import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import java.io.Serializable

data class IMExpReportMessage(
    val roleList: List<ExpReport> = ArrayList()
) : IMMessage(), Serializable {

    /**
     * Declared in the body, so data-class equals, hashCode and copy leave it out.
     */
    override val chatItemType: ChatItemType = ChatItemType.ExpExport

    data class ExpReport(
        val rolId: String = "",
        val rolHead: String = "",
        val rolName: String = "",
        val looId: String = "",
        val rolLevel: Int = 0,
        val rolExp: Int = 0,
        val looPrice: Int = 0,
        val rolExpMax: Int = 0,
        val getExp: Int = 0,
        val puaValue: Int = 0
    ) : Serializable
}
