/*
 * Reacts to one ItemModel-list result. A Failure shows and logs its error message. A Success may
 * show a toast, then syncs the view model's capacity value, clears selections in both adapters and
 * reloads the items.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

class DeleteBagItemsResult(
    private val toastMsg: String,
    private val errorShowToast: Boolean,
    private val viewModel: UsItemBagViewModel
) : suspend DataResult<List<ItemModel>>.() -> Unit {
    override suspend fun invoke(result: DataResult<List<ItemModel>>) {
        if (result is DataResult.Failure) {
            val errorMsg = result.errorMsg
            // With no toastMsg, the raw error text is shown only if it is non-empty, so an empty
            // message produces no toast.
            if (toastMsg.isEmpty()) {
                if (errorMsg.isNotEmpty()) showToast(errorMsg)
            } else {
                showToast("${toastMsg}失败: $errorMsg")
            }
            Timber.e("fail: $errorMsg")
        }

        if (result is DataResult.Success) {
            val value = result.value
            if (toastMsg.isNotEmpty() && !errorShowToast) {
                showToast("${toastMsg}成功")
            }
            // Capacity is read from the repository's role model before refreshItems runs.
            viewModel._bagCapacityUsed.value = viewModel.repo.roleItemModel.bagCapacityUsed
            viewModel.itemAdapter.unSelectAll()
            viewModel.itemToOtherServerToStorageAdapter.unSelectAll()
            viewModel.refreshItems()
        }
    }
}
