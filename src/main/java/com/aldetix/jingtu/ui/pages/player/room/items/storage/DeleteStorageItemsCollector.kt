/*
 * Handles each result of a storage item delete request. A failure shows a toast and logs the
 * error. A success may show a toast, then clears the selection in both of the view model's
 * adapters and reloads the items.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

internal class DeleteStorageItemsCollector(
    private val toastMsg: String,
    private val errorShowToast: Boolean,
    private val viewModel: UsItemStorageViewModel
){

    suspend operator fun invoke(itemResult: DataResult<List<ItemModel>>){
        when(itemResult){
            is DataResult.Failure -> {
                val errorMsg = itemResult.errorMsg
                // With an empty toastMsg, only a non-empty server message is shown. Otherwise the
                // failure suffix and the message are appended, so "Delete" and "timeout" give
                // "Delete失败: timeout".
                if(toastMsg.isEmpty()){
                    if(errorMsg.isNotEmpty())showToast(errorMsg)
                }else{
                    showToast(toastMsg + "失败: $errorMsg")
                }
                Timber.e("fail: $errorMsg")
            }
            is DataResult.Success -> {
                val successMsg = itemResult.value
                // Setting errorShowToast suppresses this success toast.
                if(toastMsg.isNotEmpty() && !errorShowToast){
                    showToast(toastMsg + "成功")
                }
                // 刷新items
                viewModel.itemAdapter.unSelectAll()
                // Both adapters are cleared before refreshItems, so the reloaded list starts with
                // nothing selected.
                viewModel.itemToOtherServerToBagAdapter.unSelectAll()
                viewModel.refreshItems()
            }
        }
    }
}
