/*
 * Reacts to the select-big-item response: a Failure toasts and logs the message, while a Success
 * updates the view model's big-item state and item and then calls the close callback.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil

import timber.log.Timber

fun selectBigItemResult(
    it: DataResult<ItemModel>,
    toastMsg: String,
    errorShowToast: Boolean,
    viewModel: UsStorageItemInfoViewModel,
    bigItem: BigitemResp,
    colseFun: () -> Unit
){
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
        if(toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")
        val data = it.value
        // The state is set true only when bigItem has a non-empty itmUrl and SpUtil reports the
        // official server.
        viewModel.changeBigItemState(bigItem.itmUrl.isNotEmpty() && SpUtil.isOfficialServer())
        // Writes the returned ItemModel into the view model before colseFun closes the view.
        viewModel._item.value = data
        colseFun()
    }
}
