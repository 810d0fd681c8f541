/*
 * Abstract base for AI chat messages. It holds display status, text, sender name and a user type
 * that defaults to "USER", while subclasses supply the chat item type.
 */
package com.aldetix.jingtu.thirdPart.im.message

import com.aldetix.jingtu.ui.pages.both.game.chat.chatItem.common.ChatItemType

//标准消息
abstract class AIMessage {
    /***************************AI消息*****************************/
    //AI消息状态
    @Transient
    open var isShow: Int = 0
    @Transient
    open var text = ""
    @Transient
    open var userName = ""
    //1.聊天组件
    abstract val chatItemType: ChatItemType
    @Transient
    open var userType = "USER"
}
