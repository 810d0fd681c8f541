/*
 * Turns the close request's DataResult into feedback: on Failure it toasts and logs the error
 * message; on Success it toasts confirmation and calls colseFun.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult

import timber.log.Timber

fun closeOfficialResult(result:DataResult<ItemModel>, toastMsg:String, errorShowToast:Boolean, colseFun:()->Unit){
    if (result is DataResult.Failure){
        val errMsg = result.errorMsg
        // 没有传就使用请求返回的错误信息
        if (toastMsg.isEmpty()){
            // If errMsg is also empty, no toast appears, though the failure is still logged.
            if (errMsg.isNotEmpty())
                showToast(errMsg)
        }else{
            showToast("${toastMsg}失败: ${errMsg}")
        }
        Timber.e("fail: $errMsg")
    }
    if (result is DataResult.Success) {
        val data = result.value
        // When this fires, two success toasts are shown in a row.
        if (toastMsg.isNotEmpty() && !errorShowToast)
            showToast("${toastMsg}成功")
        showToast("关闭审核成功")
        // colseFun runs only on Success, never on Failure.
        colseFun.invoke()
    }
}
