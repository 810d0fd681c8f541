/*
 * Turns a DataResult for closing an item into toasts and a log entry, and runs colseFun only on
 * success.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

private suspend fun closeOfficialItemResult( toastMsg: String, errorShowToast: Boolean,
                                    colseFun: () -> Unit, result: DataResult<ItemModel>
) {
    when (result) {
        is DataResult.Success -> {
            val item: ItemModel = result.value
            // Setting errorShowToast suppresses the caller's own success toast, but the fixed
            // message on the next line shows on every success.
            if (toastMsg.isNotEmpty() && !errorShowToast)
                toastMsg.plus("成功").showToast()
            "关闭审核成功".showToast()
            colseFun()
        }
        is DataResult.Failure -> {
            // With no toastMsg, the server's errorMsg is shown alone, or not at all if it is
            // empty. Otherwise it follows the caller's text and the failure suffix.
            if (toastMsg.isEmpty()) {
                if (result.errorMsg.isNotEmpty()) {
                    result.errorMsg.showToast()
                }
            } else {
                toastMsg.plus("失败: ${result.errorMsg}").showToast()
            }
            Timber.e("fail: ${result.errorMsg}")
        }
    }

}
