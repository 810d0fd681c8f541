/*
 * Turns the copy-item-to-GM result into feedback. On success it may show a toast, then navigates
 * back through the view model's route. On failure it shows a toast and logs an error.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.gm.GmItemsModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

suspend fun DataResult<GmItemsModel>.copyUserItemToGmResultHandler(
    toastMsg: String,
    errorShowToast: Boolean,
    viewModel: GmItemInfoCheckRoleViewModel
) {
    when (this) {
        is DataResult.Success -> {
            // errorShowToast true suppresses the success toast even when toastMsg is set.
            if (toastMsg.isNotEmpty() && !errorShowToast) {
                showToast("${toastMsg}成功")
            }
            viewModel.route.back()

        }

        is DataResult.Failure -> {
            // With an empty toastMsg, errorMsg is shown on its own, and nothing is shown if
            // errorMsg is empty too.
            if (toastMsg.isEmpty()) {
                if (this.errorMsg.isNotEmpty()) {
                    showToast(this.errorMsg)
                }
            } else {
                showToast("${toastMsg}失败: ${this.errorMsg}")
            }
            Timber.e("fail: ${this.errorMsg}")
        }
    }
}
