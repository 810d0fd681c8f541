/*
 * An IM message holding an emoji's type and value strings, both defaulting to empty so it builds
 * without arguments.
 */
package com.aldetix.jingtu.thirdPart.im.message.emojimsg

import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import java.io.Serializable

data class IMEmojiMessage(
    val emoType: String = "",
    val emoValue: String = ""
) : IMMessage(), Serializable {
    /**
     * Declared in the body, so data-class equality and copy ignore it.
     */
    override val chatItemType: ChatItemType = ChatItemType.Emoji
}
