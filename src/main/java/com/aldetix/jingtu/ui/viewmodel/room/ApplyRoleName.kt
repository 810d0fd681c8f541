package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

suspend fun RoleInfoViewModel.applyRoleName(
    editName: String, oldValue: String, newValue: String, type: Int
) {
    val response = getAsyncResult(true) {
        // The type is sent with a leading "0", so type 3 goes out as "03".
        repo.updateRoleBasicInfo(editName, oldValue, newValue, "0$type")
    }
    if (VerifyResponseUtil.isJsonSuccess(response, "${editName}修改失败：")) {
        "${editName}修改成功".showToast()
        GameInfoData.gameInfo.roleInfo.rolName = newValue
        _rolName.value = newValue
        // Reassigned rather than only mutated, so the property's setter runs.
        loginManager.ryUserInfo = loginManager.ryUserInfo.apply {
            name = newValue
        }
    }
}
