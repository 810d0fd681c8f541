package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import timber.log.Timber

internal class UpdateRoleLevelCoroutine(
    private val viewModel: RoleInfoViewModel,
    private val editName: String,
    private val oldValue: String,
    private val newValue: String,
    private val type: Int
) {
    suspend fun execute() {
        val jsonResponse = viewModel.getAsyncResult(true) {
            UpdateRoleLevelResponse(viewModel, editName, oldValue, newValue, type).invoke()
        } as CommonResponseJson<*>?
        if (VerifyResponseUtil.isJsonSuccess(
                jsonResponse,
                "${editName}修改失败："
            )
        ) {
            showToast("${editName}修改成功")
            // newValue and oldValue must be decimal integers; parseInt throws after the toast has
            // shown.
            val newLevelStr = Integer.parseInt(newValue)
            // A null body posts null for XP, potential and skill points.
            val roleInfoResponse = jsonResponse?.body as RoleInfo?
            //通知列表改变
            viewModel._rolLevel.value = newLevelStr
            viewModel._rolXp.value = roleInfoResponse?.rolXp
            Timber.d("LittleTreeTest___rolxp_get: ${roleInfoResponse?.rolXp}")
            viewModel._rolPotential.value = roleInfoResponse?.rolPotential
            viewModel._rolSkillPoint.value = roleInfoResponse?.rolSkillPoint
            // Only a strict drop calls levelDown: 5 to 3 does, 5 to 5 does not.
            if (newLevelStr < Integer.parseInt(oldValue)) {
                //降级
                viewModel.levelDown()
            }
        }
    }
}
