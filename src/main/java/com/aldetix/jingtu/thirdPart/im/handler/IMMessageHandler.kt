/*
 * Subclasses implement handleMessage, receiving the incoming IMMessage together with the
 * RoomChatViewModel to act on.
 */
package com.aldetix.jingtu.thirdPart.im.handler

import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel

/**
 * 不同类型消息的处理方式不同，抽象一个handler类
 */
abstract class IMMessageHandler {
    abstract fun handleMessage(message: IMMessage, chatVM: RoomChatViewModel)
}
