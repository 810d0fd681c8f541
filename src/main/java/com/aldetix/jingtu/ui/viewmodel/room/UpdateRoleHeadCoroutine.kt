package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

/**
 * Updates the head; caches and observers change only on success.
 */
internal class UpdateRoleHeadCoroutine(
    private val viewModel: RoleInfoViewModel,
    private val editName: String,
    private val oldValue: String,
    private val newValue: String,
    private val type: Int
) {
    suspend fun execute() {
        val jsonResponse = viewModel.getAsyncResult(true) {
            UpdateRoleHeadResponse(viewModel, editName, oldValue, newValue, type).invoke()
        } as CommonResponseJson<*>?
        if (VerifyResponseUtil.isJsonSuccess(
                jsonResponse,
                "${editName}修改失败："
            )
        ) {
            showToast("${editName}修改成功")
            //更新缓存信息
            GameInfoData.gameInfo.roleInfo.rolSex = newValue
            //通知列表改变
            viewModel._rolHead.value = newValue
            // The accepted value is now in _rolHead, so the file holder is reset.
            viewModel._rolHeadFile.value = null
            //更新用户信息
            viewModel.loginManager.ryUserInfo = viewModel.loginManager.ryUserInfo.let {
                it.head = newValue
                it
            }
        }
    }
}
