/*
 * Reacts to each result of the bag-item delete request. On success it may show a toast, then
 * navigates back through the view model's route; on failure it shows a toast and logs the error
 * message the result carries.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

/**
 * 删除背包物品
 */
class DeleteBagItemCollector(
    private val toastMsg: String,
    private val errorShowToast: Boolean,
    private val viewModel: CustomServerItemInfoViewModel
) {
    suspend operator fun invoke(it: DataResult<RoleItemsModel>) {
        when (it) {
            is DataResult.Success<RoleItemsModel> -> {
                // The success toast needs a label, and setting errorShowToast turns it off.
                if (toastMsg.isNotEmpty() && !errorShowToast) {
                    showToast(toastMsg + "成功")
                }
                viewModel.route.back()
            }

            is DataResult.Failure -> {
                val error = it.errorMsg
                // With no label, the raw error message is shown by itself, or nothing if it is
                // empty. A label such as "Delete" with error "timeout" gives "Delete失败: timeout".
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
