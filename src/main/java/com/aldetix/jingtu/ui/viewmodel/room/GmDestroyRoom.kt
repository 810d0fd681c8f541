package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * result.element is set true only on success and is never reset to false here.
 */
suspend fun RoleInfoViewModel.gmDestroyRoom(result: Ref.BooleanRef) {
    val response = getAsyncResult(true) {
        repo.gmDestroyRoom(GameInfoData.gameInfo.roomInfo.romId)
    }
    if (VerifyResponseUtil.isJsonSuccess(
            response, "房间解散失败:"
        )
    ) {
        result.element = true
    }
}
