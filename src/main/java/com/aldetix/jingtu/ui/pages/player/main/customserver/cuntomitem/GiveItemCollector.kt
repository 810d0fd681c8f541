/*
 * Reacts to each result of the give-item request. A success either leaves the page or publishes
 * the returned item to the view model's _item state. A failure shows the carried error message,
 * with or without the label, and logs it.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

/**
 * 赠送物品
 */
class GiveItemCollector(
    private val toastMsg: String,
    private val errorShowToast: Boolean,
    private val viewModel: CustomServerItemInfoViewModel
) {
    suspend operator fun invoke(it: DataResult<ItemModel>) {
        when (it) {
            is DataResult.Success<ItemModel> -> {
                // The success toast needs a non-empty label and is turned off when errorShowToast
                // is true.
                if (toastMsg.isNotEmpty() && !errorShowToast) {
                    showToast(toastMsg + "成功")
                }
                // No item left after giving: leave the page
                val model = it.value
                if (model == null) {
                    viewModel.route.back()
                } else {
                    // A non-null model replaces the item the page observes, so the page shows the
                    // item's state after the give.
                    viewModel._item.value = model
                }
            }

            is DataResult.Failure -> {
                val error = it.errorMsg
                // With no label, only a non-empty error message is shown. With the label "Give"
                // and the error "timeout", the toast reads "Give失败: timeout".
                if (toastMsg.isEmpty()) {
                    if (error.isNotEmpty()) {
                        showToast(error)
                    }
                } else {
                    showToast(toastMsg + "失败: $error")
                }

                Timber.e("fail: $error")
            }
        }
    }
}
