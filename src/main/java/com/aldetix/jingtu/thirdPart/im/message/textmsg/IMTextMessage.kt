/*
 * Carries a plain text chat message, with the text defaulting to empty, and marks it as a common
 * text chat item.
 */
package com.aldetix.jingtu.thirdPart.im.message.textmsg

import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import java.io.Serializable

data class IMTextMessage(
    val text:String = ""
) : IMMessage(), Serializable {
    override val chatItemType: ChatItemType = ChatItemType.CommonText

}
