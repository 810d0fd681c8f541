/*
 * Applies a storage search result: a failure toasts and logs the error message; a success may
 * toast, then sets storage items, other-server items and formatted money on the view model before
 * checking storage status.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.example.common_base.ext.showToast
import com.example.common_base.ext.toFormatedMoney
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

fun searchHandleResult(
    result: DataResult<RoleItemsModel>,
    toastMsg: String,
    errorShowToast: Boolean,
    vm: UsItemStorageViewModel
) {
    if (result is DataResult.Failure) {
        val errorMsg = result.errorMsg
        if (toastMsg.isEmpty()) {
            if (errorMsg.isNotEmpty()) showToast(errorMsg)
        } else showToast(toastMsg + "失败: " + errorMsg)

        Timber.e("fail: $errorMsg")
    }

    if (result is DataResult.Success) {
        val data = result.value
        // Setting errorShowToast to true suppresses this success toast even when toastMsg is
        // non-empty.
        if (toastMsg.isNotEmpty() && !errorShowToast) showToast(toastMsg + "成功")

        // 更新仓库数据
        vm._originalItems.value = data.storageItems
        vm._otherServerStorageItems.value = data.otherServerStorageItems
        vm._myMoney.value = data.myMoneyAmount.toFormatedMoney()

        // Called only after all three values above are assigned.
        vm.checkStorageStatus()
    }
}
