package com.aldetix.jingtu.ui.viewmodel.room

import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.utils.VerifyResponseUtil

import kotlin.jvm.internal.Ref

internal suspend fun RoleItemViewModel.fixItemJob(item: Item, result: Ref.BooleanRef) {
    val repoResponse =
        getAsyncResult(true) {
            fixItemResponse(item)
        }
    // The result flag is set only on success and left unchanged on failure.
    if (VerifyResponseUtil.isJsonSuccess(repoResponse, "修复【${item.itmName}】失败：")) {
        result.element = true
        showToast("修复【${item.itmName}】成功")
        // The list is then reassigned to itself so observers see the new durability.
        item.itmDurValue++
        _bagItems.value = _bagItems.value
    }
}
