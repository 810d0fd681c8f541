package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

// 退出房间
internal suspend fun RoleCardViewModel.userExitRoomJob(result: Ref.BooleanRef) {
    getAsyncResult(true) {
        val romId: String = GameInfoData.gameInfo.roomInfo.romId
        val rolId = GameInfoData.gameInfo.roleInfo.rolId
        repo.userExitRoom(romId, rolId)//用户退出房间
    }.let { result1 ->
        if (VerifyResponseUtil.isJsonSuccess(result1, "退出房间失败:")) {
            // The room id is cleared only after the server confirms the exit, so a failed request
            // keeps the current room.
            GameInfoData.gameInfo.roomInfo.romId = ""
            result.element = true
        }
    }
}
