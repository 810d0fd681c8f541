/*
 * Applies the result of a wish-item request. A failure is shown as a toast and logged. A success
 * copies itemModel and the returned wish count onto the view model's selected raffle, records the
 * item through setWishItem, and then runs the caller's successFun.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.RaffleDrawingItemResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult

import timber.log.Timber

class WishItemResultHandler(
    private val toastMsg: String,
    private val errorShowToast: Boolean,
    private val viewModel: UserRaffleViewModel,
    private val itemModel: ItemModel,
    private val successFun: () -> Unit,
) {
    fun handle(result: DataResult<RaffleDrawingItemResp>) {
        if (result is DataResult.Failure) {
            val errorMsg = result.errorMsg
            if (toastMsg.isEmpty()) {
                if (errorMsg.isNotEmpty()) {
                    showToast(errorMsg)
                }
            } else {
                showToast(toastMsg + "失败: " + errorMsg)
            }
            Timber.e("fail: $errorMsg")
        }
        if (result is DataResult.Success) {
            val value = result.value
            if (toastMsg.isNotEmpty() && !errorShowToast) {
                showToast(toastMsg + "成功")
            }
            val resp = value
            // A success needs _selectRaffle to already hold a value; otherwise the !! throws
            // before setWishItem and successFun run.
            viewModel._selectRaffle.value!!.itmInfo = itemModel
            viewModel._selectRaffle.value!!.itmId = itemModel.itmId
            viewModel._selectRaffle.value!!.wishItemInfo = null
            viewModel._selectRaffle.value!!.itmNum = resp.wishNum
            viewModel.setWishItem(itemModel)
            // successFun runs only after the selected raffle and the wish item are updated, so the
            // caller sees the new state.
            successFun()
        }
    }
}
