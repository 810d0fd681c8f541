/*
 * Forwards experience-report messages to LevelRepo.addExp along with the chat view model, leaving
 * all processing to the repository.
 */
package com.aldetix.jingtu.thirdPart.im.handler.itemshow

import com.aldetix.jingtu.data.repo.room.LevelRepo
import com.aldetix.jingtu.thirdPart.im.handler.IMMessageHandler
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.itemshow.IMExpReportMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel

import javax.inject.Inject

class IMExpReportMessageHandler @Inject constructor(
    private val repo: LevelRepo
) : IMMessageHandler() {
    override fun handleMessage(message: IMMessage, chatVM: RoomChatViewModel) {
        // The unchecked cast throws ClassCastException if any other IMMessage subtype is passed
        // in.
        val realMsg = message as IMExpReportMessage
        repo.addExp(realMsg, chatVM)
    }
}
