package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlin.jvm.internal.Ref

private suspend fun updateBuffJob(
    viewModel: RoleCardViewModel,
    buffItem: RoleInfo.Buff,
    result: Ref.BooleanRef,
    oldValue: String
) {
    val response = viewModel.getAsyncResult(true) {
        viewModel.repo.updateRoleBuff(buffItem, 3)
    } as CommonResponseJson?
    if (VerifyResponseUtil.isJsonSuccess(response, "修改状态失败：")) {
        showToast("修改状态成功")
        // re-emit the same list so observers refresh
        viewModel._buffList.value = viewModel._buffList.value
        // result turns true only after the update verifies.
        result.element = true
    } else {
        // On failure the local edit is rolled back so the item shows oldValue again.
        buffItem.bufDesc = oldValue
    }
}
