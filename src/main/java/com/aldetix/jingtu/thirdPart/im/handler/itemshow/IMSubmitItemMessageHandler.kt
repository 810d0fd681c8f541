/*
 * Marks a submitted-item message with an audit state by mutating the message object itself; the
 * view model is not called.
 */
package com.aldetix.jingtu.thirdPart.im.handler.itemshow

import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.thirdPart.im.handler.IMMessageHandler
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMSubmitItemMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel

import javax.inject.Inject

class IMSubmitItemMessageHandler @Inject constructor(

) : IMMessageHandler() {
    override fun handleMessage(message: IMMessage, chatVM: RoomChatViewModel) {
        val realMsg = message as IMSubmitItemMessage
        // An itmDurTemp of 0 yields Checking; any nonzero value, e.g. 5 or -1, yields FixChecking.
        if (realMsg.itmDurTemp == 0) {
            realMsg.auditState = ItemAuditState.Checking
        } else {
            realMsg.auditState = ItemAuditState.FixChecking
        }
    }

}
