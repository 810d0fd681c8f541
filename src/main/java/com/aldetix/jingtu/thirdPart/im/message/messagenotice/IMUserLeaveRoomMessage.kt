/*
 * Holds a user-left-group notice as a serializable IMMessage. Its string fields default to empty
 * and leftType defaults to 0.
 */
package com.aldetix.jingtu.thirdPart.im.message.messagenotice

import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType

import java.io.Serializable

/**
 * 用户离开群
 */
data class IMUserLeaveRoomMessage(
    var usrId: String = "",
    var rolId: String = "",
    var rolName: String = "",
    var rolHead: String = "",
    var leftType: Int = 0
) : IMMessage(), Serializable{

    /**
     * Kept out of the data class's equals and copy because it is declared in the body.
     */
    override val chatItemType: ChatItemType = ChatItemType.MessageNotice

}
