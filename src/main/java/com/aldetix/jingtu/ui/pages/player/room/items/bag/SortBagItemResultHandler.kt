/*
 * Consumes the bag sort result. A failure is shown as a toast and logged, and a success may show a
 * toast and then calls viewModel.route.back(). A result that is neither Failure nor Success does
 * nothing.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

/**
 * 物品整理
 */
class SortBagItemResultHandler(
    private val toastMsg: String,
    private val errorShowToast: Boolean,
    private val viewModel: UsBagItemInfoViewModel
) : suspend (DataResult<ItemModel>) -> Unit {
    override suspend fun invoke(result: DataResult<ItemModel>) {
        result.let {
            if (it is DataResult.Failure) {
                val errorMsg = it.errorMsg
                // An empty toastMsg shows the server message alone, and nothing when that is empty
                // as well; otherwise toastMsg, 失败 and the message are joined.
                if (toastMsg.isEmpty()) {
                    if (errorMsg.isNotEmpty()) {
                        "${errorMsg}".showToast()
                    }
                } else {
                    "${toastMsg}失败: ${errorMsg}".showToast()
                }
                Timber.e("fail: $errorMsg")
            }
            if (it is DataResult.Success) {
                // The success toast needs a non-empty toastMsg and errorShowToast set to false.
                if (toastMsg.isNotEmpty() && !errorShowToast) {
                    "${toastMsg}成功".showToast()
                }
                val model = it.value
                viewModel.route.back()
            }
        }
    }
}
