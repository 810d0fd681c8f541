/*
 * Reacts to the move-to-bag response: a Failure toasts and logs the server message, and a Success
 * may toast and then navigates back through the view model's route.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult

import timber.log.Timber

fun moveItemToBagResult(it: DataResult<RoleItemsModel>, toastMsg: String, errorShowToast: Boolean, viewModel: UsStorageItemInfoViewModel){
    if(it is DataResult.Failure)
    {

        val errorMsg = it.errorMsg
        // With no toastMsg, the raw errorMsg is shown alone; if errorMsg is also empty, no toast
        // appears.
        if(toastMsg.isEmpty()){
            if(errorMsg.isNotEmpty()) showToast(errorMsg)
        }
        else
            showToast("${toastMsg}失败: $errorMsg")

        Timber.e("fail: $errorMsg")
    }
    if(it is DataResult.Success){
        // A true errorShowToast suppresses the success toast.
        if(toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")
        val data = it.value
        viewModel.route.back()
    }
}
