/*
 * Maps a game-function notice string onto view model calls covering room open and close, a user's
 * mic, and shop and storage availability. For shop and storage, the flag is first stored in
 * roomItemsModel in GameInfoLocalStorage, and then the view model is notified.
 */
package com.aldetix.jingtu.thirdPart.im.handler.messagenotice

import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.thirdPart.im.handler.IMMessageHandler
import com.aldetix.jingtu.thirdPart.im.message.IMMessage
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMGameFunctionMessage
import com.aldetix.jingtu.ui.pages.both.RoomChatViewModel

import javax.inject.Inject

class IMGameFunctionMessageHandler @Inject constructor(
    private val local: GameInfoLocalStorage
) : IMMessageHandler() {
    override fun handleMessage(message: IMMessage, chatVM: RoomChatViewModel) {
        val realMsg = message as IMGameFunctionMessage
        // Matching is by exact string; unknown values and the explicit "default" case do nothing.
        // openRoom passes room state 1 and closeRoom passes 3.
        when (realMsg.noticeType) {
            "openRoom" -> chatVM.updateRoomState(1)
            "closeRoom" -> chatVM.updateRoomState(3)
            "openMic" -> chatVM.onUserMicOpen(realMsg.msgUsrId)
            "closeMic" -> chatVM.onUserMicClosed(realMsg.msgUsrId)
            "openShop" -> {
                local.roomItemsModel.isShopOpen = true
                chatVM.openShop(true)
            }
            "closeShop" -> {
                local.roomItemsModel.isShopOpen = false
                chatVM.openShop(false)
            }
            "openHouse" -> {
                local.roomItemsModel.isStorageOpen = true
                chatVM.onStorageOpen(true)
            }
            "closeHouse" -> {
                local.roomItemsModel.isStorageOpen = false
                chatVM.onStorageOpen(false)
            }
            "default" -> {
            }
            "deleteRoom" -> chatVM.onRoomDismissed()
        }
    }
}
