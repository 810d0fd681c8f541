package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * Only success sets result.element true; otherwise it keeps the caller's value.
 */
suspend fun RoleInfoViewModel.userExitRoomJob(result: Ref.BooleanRef) { //用户是否可以退出房间
    val flatResponse = getAsyncResult(true, UserExitRoomResponse(this))
    if (VerifyResponseUtil.isJsonSuccess(flatResponse,"退出房间失败:")) {
        GameInfoData.gameInfo.roomInfo.romId = "" //清空房间号
        result.element = true
    }
}
