package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

/**
 * 一个绑定到ViewModel的委托方法，表示GM身份的用户移除用户的工作。
 * @param roleInfo：要移除的用户信息。
 * @param result：结果指针，记录删除操作的结果情况，是贯穿上下文的
 */
suspend fun RoleCardViewModel.gmKickRoomRoleJob(roleInfo: RoleInfo, result: Ref.BooleanRef) {
    val response = getAsyncResult(true) {
            repo.kickRoomRole(roleInfo, GameInfoData.gameInfo.roomInfo)
    }
    // The failure message names the kicked role.
    if (VerifyResponseUtil.isJsonSuccess(response, "用户${roleInfo.rolName}踢出失败:")) {
        showToast("用户${roleInfo.rolName}踢出成功")
        // The result flag is set only after the server confirms the kick.
        result.element = true
    }
}
