package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

// 修改角色性别
internal suspend fun RoleCardViewModel.updateRoleSexJob(
    editName: String, oldValue: String, newValue: String, type: Int
) {
    getAsyncResult(true) {
        // The type goes out zero-prefixed, so 3 is sent as "03".
        repo.updateRoleBasicInfo(
            editName, oldValue, newValue, "0$type"
        )
    }.let { result ->
        if (VerifyResponseUtil.isJsonSuccess(result, "${editName}修改失败：")) {
            showToast("${editName} 修改成功")
            GameInfoData.gameInfo.roleInfo.setRolSex(newValue)
            // Codes other than "0" or "1" display as 其他; the raw code is what gets cached.
            if (newValue == "0") _rolSex.value = "男"
            else if (newValue == "1") _rolSex.value = "女"
            else _rolSex.value = "其他"
        }
    }
}
