package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.item.BuffItem

internal class UpdateRoleBuffCoroutine(
    private val viewModel: RoleInfoViewModel,
    private val buffItem: BuffItem,
    private val useType: Int,
    private val useTypeStr: String,
    private val skillRoleOneListTemp: ArrayList<BuffItem>?,
    private val oldValue: String
) {
    suspend fun execute() {
        val jsonResponse = viewModel.getAsyncResult(true) {
            UpdateRoleBuffResponse(viewModel, buffItem, useType).invoke()
        } as CommonResponseJson<*>?
        when {
            VerifyResponseUtil.isJsonSuccess(jsonResponse, "$useTypeStr 状态失败：") -> {
                showToast("$useTypeStr 状态成功")
                // 2: the buff was removed from the role
                if (2 == useType) {
                    // Only useType 2 drops the item; other types keep it.
                    skillRoleOneListTemp?.remove(buffItem)
                }
                // Reposted for every type so edits re-render; a null list posts null.
                viewModel._bufRoleList.value = skillRoleOneListTemp
            }
            else -> {
                // Failure restores the description edited before the call; the list is not
                // reposted.
                buffItem.data.bufDesc = oldValue
            }
        }
    }
}
