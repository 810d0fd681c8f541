package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * 一个绑定到ViewModel的委托方法，表示GM身份的用户解散当前房间的工作。
 * @param result：结果指针，记录解散操作的结果情况，是贯穿上下文的
 */
suspend fun RoleCardViewModel.gmDestroyRoomJob(result: Ref.BooleanRef) {
    val response = getAsyncResult(true) {
            // The room id is read from the shared GameInfoData when the request runs.
            repo.gmDestroyRoom(GameInfoData.gameInfo.roomInfo.romId)
    }
    if (VerifyResponseUtil.isJsonSuccess(response, "房间解散失败:")) {
        // Only success sets the flag; this job changes no local state.
        result.element = true
    }
}
