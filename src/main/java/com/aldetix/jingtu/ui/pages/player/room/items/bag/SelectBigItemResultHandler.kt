/*
 * Handles the server's answer to picking a large item. A failure shows a toast and is logged
 * through Timber. A success updates the view model's big-item state, copies the chosen item's URL
 * into the returned model, publishes that model through viewModel._item and then calls colseFun.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil
import timber.log.Timber

/**
 * 选择大件物品
 */
class SelectBigItemResultHandler(
    private val toastMsg: String,
    private val errorShowToast: Boolean,
    private val viewModel: UsBagItemInfoViewModel,
    private val bigItem: BigitemResp,
    private val colseFun: () -> Unit
) : suspend (DataResult<ItemModel>) -> Unit {
    override suspend fun invoke(result: DataResult<ItemModel>) {
        result.let {
            if (it is DataResult.Failure) {
                val errorMsg = it.errorMsg
                // With no toastMsg, the server's errorMsg is shown on its own, and nothing is
                // shown when it is empty too; otherwise errorMsg is appended after toastMsg and
                // 失败.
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
                val model = it.value
                if (toastMsg.isNotEmpty() && !errorShowToast) {
                    "${toastMsg}成功".showToast()
                }

                // This passes true only when the chosen item has a URL and SpUtil reports the
                // official server, so an empty itmUrl always passes false.
                viewModel.changeBigItemState(bigItem.itmUrl.isNotEmpty() && SpUtil.isOfficialServer())
                if (bigItem.itmUrl.isNotEmpty()) {
                    // The URL is written onto the model before it is assigned to _item, so
                    // anything reading the new value already sees it.
                    model.itmUrl = bigItem.itmUrl
                }
                viewModel._item.value = model
                colseFun()
            }
        }
    }
}
