/*
 * Image message handler whose handleMessage is empty, so image messages routed here change no
 * view-model or local state.
 */
package com.aldetix.jingtu.thirdPart.im.handler.text

import com.aldetix.jingtu.thirdPart.im.handler.IMMessageHandler
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel

import javax.inject.Inject

class IMImageMessageHandler  @Inject constructor():IMMessageHandler() {
    override fun handleMessage(message: IMMessage, chatVM: RoomChatViewModel) {
    }
}
