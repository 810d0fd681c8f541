/*
 * Collects deletion results: a failure toasts the error message, and a success may toast a
 * confirmation and then navigates back through the view model's route.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

import timber.log.Timber

suspend fun Flow<DataResult<RoleItemsModel>>.deleteStorageItemCollect(
    toastMsg: String,
    errorShowToast: Boolean,
    viewModel: UsStorageItemInfoViewModel
) {
    collect {
        when (it) {
            is DataResult.Failure -> {
                val errorMsg = it.errorMsg

                // Without a caller message, the raw error is toasted only when non-empty;
                // otherwise both join, e.g. 删除 and timeout give 删除失败: timeout.
                if (toastMsg.isEmpty()) {
                    if (errorMsg.isNotEmpty()) showToast(errorMsg)
                } else {
                    showToast("${toastMsg}失败: ${errorMsg}")
                }
                Timber.e("fail: $errorMsg")
            }

            is DataResult.Success -> {
                val data = it.value

                // errorShowToast being true suppresses the success toast.
                if (toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")
                viewModel.route.back()
            }
        }
    }
}
