/*
 * Text message in an AI chat, shown as the common text item type; the defaults make a message sent
 * by the user with an empty name and empty text.
 */
package com.aldetix.jingtu.ui.pages.both.aichat

import com.aldetix.jingtu.thirdPart.im.message.AIMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType

import java.io.Serializable

data class AiTextMessage(
    override var userType: String = "USER",
    override var userName: String = "",
    override var text: String = "",
    override var isShow: Int = 0,
) : AIMessage(), Serializable {
    override val chatItemType: ChatItemType = ChatItemType.CommonText

}
