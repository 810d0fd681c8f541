/*
 * Carries an unlock-status update notice as plain fields. Every field has a default, so the class
 * can be built with no arguments.
 */
package com.aldetix.jingtu.thirdPart.im.message.messagenotice

import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType
import java.io.Serializable

// 解锁状态更新
data class IMAuditUpdatedMessage(
    var usrId: String = "",
    var gmId: String = "",
    var gmNickName: String = "",

    var unlockType: Int = 0,
    var unlockId: String = "",
    var unlockStt: Int = 0,
    var rolExp: Int = 0,

    var unlockNewValue: Int = 0,
):IMMessage(), Serializable{
    /**
     * Declared in the body, so the generated equals, hashCode, copy and toString ignore it. Every
     * instance reports MessageNotice.
     */
    override val chatItemType: ChatItemType = ChatItemType.MessageNotice
}
