/*
 * Turns a delete-item result into toasts and logging, and navigates back after a successful
 * delete.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

/**
 * Handles the result of deleting a bag item.
 */
class DeleteBagItemResultHandler(
    private val toastMsg: String,
    private val errorShowToast: Boolean,
    private val viewModel: UsBagItemInfoViewModel
){
    /**
     * Because of the safe casts, any other DataResult type is ignored.
     */
    suspend operator fun invoke(result: DataResult<RoleItemsModel>){
        (result as? DataResult.Failure)?.let {
            // With an empty label, only a non-empty server message is toasted.
            if (toastMsg.isEmpty()) {
                if (it.errorMsg.isNotEmpty())
                    showToast(it.errorMsg)
            } else {
                showToast("${toastMsg}失败: ${it.errorMsg}")
            }
            Timber.e("fail: ${it.errorMsg}")
        }
        (result as? DataResult.Success)?.let {
            if (toastMsg.isNotEmpty() && !errorShowToast) {
                showToast("${toastMsg}成功")
            }

            // Unlike the consume handler, success always leaves the page whatever value is
            // returned.
            viewModel.route.back()
        }
    }
}
