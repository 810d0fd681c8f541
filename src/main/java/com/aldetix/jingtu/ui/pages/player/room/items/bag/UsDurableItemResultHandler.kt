/*
 * Turns the result of using a durable item into user feedback. On success it may toast the message
 * with a success suffix, then publishes the returned item through the view model's _item. On
 * failure it toasts and logs the error.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult

import timber.log.Timber

/**
 * Handles the result of using a durable item: shows toasts and publishes the updated item.
 */
class UsDurableItemResultHandler(
    private val toastMsg: String,
    private val errorShowToast: Boolean,
    private val viewModel: UsBagItemInfoViewModel
) {
    fun handleResult(result: DataResult<ItemModel>) {
        when (result) {
            is DataResult.Success -> {
                val itemModel = result.value
                if (toastMsg.isNotEmpty() && !errorShowToast) {
                    showToast(toastMsg + "成功")
                }
                viewModel._item.value = itemModel
            }
            is DataResult.Failure -> {
                val errorMsg = result.errorMsg
                // With no toastMsg, the raw error text is shown alone, and nothing is shown if
                // that is empty too; otherwise the prefix and error are joined.
                if (toastMsg.isEmpty()) {
                    if (errorMsg.isNotEmpty()) {
                        showToast(errorMsg)
                    }
                } else {
                    showToast(toastMsg + "失败: " + errorMsg)
                }
                Timber.e("fail: $errorMsg")
            }
            else -> {}
        }

    }
}
