/*
 * Responds to a GM role-item update notice by asking the view model to refresh bag items, without
 * reading the message.
 */
package com.aldetix.jingtu.thirdPart.im.handler.messagenotice

import com.aldetix.jingtu.thirdPart.im.handler.IMMessageHandler
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel

import javax.inject.Inject

class IMGmUpdateRoleItemMessageHandler @Inject constructor(
) : IMMessageHandler() {
    override fun handleMessage(message: IMMessage, chatVM: RoomChatViewModel) {
        chatVM.toRefreshBagItems()
    }

}
