package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

suspend fun RoleInfoViewModel.applyRoleSex(
    editName: String, oldValue: String, newValue: String, type: Int
) {
    val response = getAsyncResult(true) {
        // The type is sent with a leading "0", so type 1 goes out as "01".
        repo.updateRoleBasicInfo(editName, oldValue, newValue, "0$type")
    }
    if (VerifyResponseUtil.isJsonSuccess(response, "${editName}修改失败：")) {
        "$editName 修改成功".showToast()
        GameInfoData.gameInfo.roleInfo.rolSex = newValue
        // The stored code is "0" or "1". Any other value shows as other.
        when (newValue) {
            "0" -> _rolSex.value = "男"
            "1" -> _rolSex.value = "女"
            else -> _rolSex.value = "其他"
        }
    }
}
