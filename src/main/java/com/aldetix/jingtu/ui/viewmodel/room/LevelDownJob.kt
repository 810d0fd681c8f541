package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

class LevelDownJob(
    private val viewModel: RoleCardViewModel
) {
    suspend fun run() {
        // level must be non-null when the request is built, or !! throws.
        val response = viewModel.getAsyncResult(false) {
            viewModel.repo.updateRoleBasicInfo(
                "等级",
                viewModel.level.value!!.toString(),
                "0",
                "02"
            )
        }
        if (VerifyResponseUtil.isJsonSuccess(response, "修改失败：")) {
            showToast("修改成功")
            viewModel._level.value = 0 // 更新变量值
            // Local data is cleared only after the server accepts the change, so a failed request
            // keeps it.
            viewModel.clearAttrPfcSkill() // levelDown后，清除旧的属性、风格、技能
        }
    }
}
