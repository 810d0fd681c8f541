/*
 * Injectable handler for submitted-skill messages whose handleMessage changes neither the message
 * nor the chat view model.
 */
package com.aldetix.jingtu.thirdPart.im.handler.itemshow

import com.aldetix.jingtu.thirdPart.im.handler.IMMessageHandler
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel

import javax.inject.Inject

class IMSubmitSkillMessageHandler @Inject constructor(

) : IMMessageHandler() {
    override fun handleMessage(message: IMMessage, chatVM: RoomChatViewModel) {
    }

}
