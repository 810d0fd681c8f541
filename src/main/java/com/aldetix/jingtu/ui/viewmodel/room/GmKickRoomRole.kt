package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * result.element becomes true only when the kick succeeds. On failure it keeps whatever value the
 * caller gave it.
 */
suspend fun RoleInfoViewModel.gmKickRoomRole(roleInfo: RoleInfo, result: Ref.BooleanRef) {
    val response = getAsyncResult(true) {
        repo.kickRoomRole(roleInfo, GameInfoData.gameInfo.roomInfo)
    }
    if (VerifyResponseUtil.isJsonSuccess(
            response,
            "用户${roleInfo.rolName}踢出失败:"
        )
    ) {
        showToast("用户${roleInfo.rolName}踢出成功")
        result.element = true
    }
}
