package com.aldetix.jingtu.ui.viewmodel.home

import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

suspend fun XXXViewModel.searchModRoleInfoJob1(
    roomInfo: RoomInfo,
    result: Ref.BooleanRef,
) {
    val modRoleInfo = getAsyncResult(false) { repo.searchModRoleInfo (roomInfo) }
    // On failure, result keeps its prior value. An empty or missing role list is stored as null.
    if (VerifyResponseUtil.isJsonSuccess(modRoleInfo, "加载用户信息失败：")) {
        // 记录角色列表
        modRoleList = if (modRoleInfo?.body?.rolInfoList == null || modRoleInfo?.body!!.rolInfoList.size == 0) null else modRoleInfo.body!!.rolInfoList
        result.element = true
    }
}
