/*
 * Handles each result of a request that returns a SearchItemCodeResp. A failure shows a toast and
 * logs the error. A success may show a toast, reloads the view model's items, then passes
 * rolItmCode to successFun. Unlike the delete collector, it leaves adapter selection as it is.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.SearchItemCodeResp
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

internal class GetItemsCodeCollector(
    private val toastMsg: String,
    private val errorShowToast: Boolean,
    private val viewModel: UsItemStorageViewModel,
    private val successFun: (String) -> Unit
){

    suspend operator fun invoke(itemResult: DataResult<SearchItemCodeResp>){
        when(itemResult){
            is DataResult.Failure -> {
                val errorMsg = itemResult.errorMsg
                // With an empty toastMsg, only a non-empty server message is shown. Otherwise the
                // toast is toastMsg plus the failure suffix and the message, for example
                // "Search失败: timeout".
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
                viewModel.refreshItems()
                // successFun runs after refreshItems and receives the code from the response.
                successFun(successMsg.rolItmCode)
            }
        }
    }
}
