/*
 * Applies an item-move result: a failure toasts and logs the error message; a success may toast,
 * clears the selections in both item adapters and reloads the items.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

fun moveItemsHandleResult(
    result: DataResult<List<ItemModel>>,
    toastMsg: String,
    errorShowToast: Boolean,
    vm: UsItemStorageViewModel
) {
    if (result is DataResult.Failure) {
        val errorMsg = result.errorMsg
        // With no caller message, the raw error is toasted only when it is non-empty; otherwise it
        // is appended after the caller's failure text.
        if (toastMsg.isEmpty()) {
            if (errorMsg.isNotEmpty()) showToast(errorMsg)
        } else showToast(toastMsg + "失败: " + errorMsg)

        Timber.e("fail: $errorMsg")
    }

    if (result is DataResult.Success) {
        val data = result.value
        if (toastMsg.isNotEmpty() && !errorShowToast) showToast(toastMsg + "成功")

        // 清空之前的选择
        vm.itemAdapter.unSelectAll()
        vm.itemToOtherServerToBagAdapter.unSelectAll()

        // 刷新数据
        vm.refreshItems()
    }
}
