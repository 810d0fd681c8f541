/*
 * Holds a single noticeType string for a game-function notice. It defaults to empty, so no
 * arguments are needed.
 */
package com.aldetix.jingtu.thirdPart.im.message.messagenotice

import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import java.io.Serializable

// 游戏功能
data class IMGameFunctionMessage(
    var noticeType: String = "",
): IMMessage(), Serializable {
    /**
     * Fixed to MessageNotice and kept out of data-class equality because it sits outside the
     * constructor.
     */
    override val chatItemType: ChatItemType = ChatItemType.MessageNotice
}
