/*
 * Base for chat list entries: subclasses supply the type, and createChatItem copies the sender and
 * message fields from an IMMessage into this object and returns it.
 */
package com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common

import com.aldetix.jingtu.thirdPart.im.message.FromWho
import com.aldetix.jingtu.thirdPart.im.message.IMMessage

abstract class ChatItem {
    abstract var type: ChatItemType
    open var msgId = -1
    open var fromWho: FromWho = FromWho.FromMe
    open var name = ""
    open var fullAvatar = ""
    open var isPrivate = false

    open fun createChatItem(msg: IMMessage): ChatItem {
        msgId = msg.msgId
        fromWho = msg.fromWho
        name = msg.nickName
        fullAvatar = msg.fullAvatar
        isPrivate = msg.isPrivate
        return this
    }
}
