/*
 * Applies the item-history result. On success it publishes the ItemModel into the view model's
 * _itemHistory and runs successFun. On failure it shows the error in a toast, runs failFun and
 * logs the error.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

suspend fun DataResult<ItemModel>.getItemHistoryResultHandler(
    toastMsg: String,
    errorShowToast: Boolean,
    failFun: () -> Unit,
    viewModel: GmItemInfoCheckRoleViewModel,
    successFun: () -> Unit,
) {
    when (this) {
        is DataResult.Success -> {
            if (toastMsg.isNotEmpty() && !errorShowToast) {
                showToast("${toastMsg}成功")
            }
            // This is assigned before successFun, so the callback already sees the new
            // _itemHistory value.
            viewModel._itemHistory.value = this.value
            successFun()
        }

        is DataResult.Failure -> {
            // With an empty toastMsg, errorMsg is shown alone, and only if it is non-empty.
            if (toastMsg.isEmpty()) {
                if (this.errorMsg.isNotEmpty()) {
                    showToast(this.errorMsg)
                }
            } else {
                showToast("${toastMsg}失败: ${this.errorMsg}")
            }
            failFun()
            Timber.e("fail: ${this.errorMsg}")
        }
    }
}
