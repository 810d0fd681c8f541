/*
 * Turns a close result into feedback: a failure toasts and logs its message, and a success toasts
 * "关闭审核成功" and then calls closeFun.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

suspend fun closeOfficialItemResult(toastMsg: String,
                                    errorShowToast: Boolean,
                                    closeFun: () -> Unit,
                                    result: DataResult<ItemModel>){
    //提示错误Toast
    if (result is DataResult.Failure){
        val msg = result.errorMsg
        // With toastMsg empty and msg empty, neither branch runs, so nothing is toasted.
        when{
            toastMsg.isEmpty() && msg.isNotEmpty() -> showToast(msg)
            toastMsg.isNotEmpty() -> showToast("${toastMsg}失败: $msg")
        }
        Timber.e("fail: " + result.errorMsg)
    }
    //显示成功结果
    if (result is DataResult.Success){
        // An errorShowToast of true suppresses only this named toast, not the fixed one after it.
        if (toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")
        showToast("关闭审核成功")
        closeFun()
    }
}
