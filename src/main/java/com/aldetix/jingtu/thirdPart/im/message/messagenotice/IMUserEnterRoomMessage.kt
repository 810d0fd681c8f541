/*
 * Holds the data of a user-entered-group notice as a serializable IMMessage. Every field is a
 * mutable string that defaults to empty, so any field can be omitted when the notice is built.
 */
package com.aldetix.jingtu.thirdPart.im.message.messagenotice

import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType

import java.io.Serializable

/**
 * 用户进入群
 */
data class IMUserEnterRoomMessage(
    var usrId: String = "",
    var rolId: String = "",
    var rolName: String = "",
    var rolHeadAi: String = "",
    var rolHead: String = "",
    var rolHeadId: String = "",
    var gupId: String = "",
    var usrNickName: String = "",
    var showOnlineNotice: String = "",
    var usrHead: String = ""
) : IMMessage(), Serializable {

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * toString and copy, and every instance reports MessageNotice.
     */
    override val chatItemType: ChatItemType = ChatItemType.MessageNotice

}
