/*
 * Follows the same toast and log flow as checkRoleItemOnCollect, but for GmItemsModel results. On
 * success, it navigates back through viewModel.route.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.gm.GmItemsModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

fun copyUserItemOnCollect(result: DataResult<GmItemsModel>, toastMsg: String, errorShowToast: Boolean, viewModel: GmItemInfoCheckRoleViewModel) {
    if (result is DataResult.Failure) {
        val errorMsg = result.errorMsg
        // With an empty toastMsg, the raw message is shown only if it is non-empty. Otherwise, it
        // is prefixed with toastMsg and the failure suffix.
        if (toastMsg.isEmpty()) {
            if (errorMsg.isNotEmpty()) showToast(errorMsg)
        } else showToast("${toastMsg}失败: $errorMsg")
        Timber.e("fail: $errorMsg")
    }
    if (result is DataResult.Success) {
        val data = result.value
        // errorShowToast suppresses the success toast, but navigating back still happens.
        if (toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")
        viewModel.route.back()
    }
}
