/*
 * Holds the nullable official-server id and GM notice time sent when a GM opens an official
 * server. Both default to empty rather than null.
 */
package com.aldetix.jingtu.thirdPart.im.message.messagenotice

import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import java.io.Serializable

// gm 推送开启官服
data class IMGmOpenOfficialGameMessage(
    // 官服id
    var looId: String? = "",

    // gm通知时间
    var msiDateTime: String? = ""
):IMMessage(), Serializable {
    /**
     * As a body property, two messages that differ only here still compare equal. It is always
     * MessageNotice.
     */
    override val chatItemType: ChatItemType = ChatItemType.MessageNotice
}
