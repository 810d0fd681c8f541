/*
 * Maps a finished result to user feedback: a failure toasts and logs its error message, and a
 * success may toast before running successFun.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import timber.log.Timber

fun cancelShieldUserResult(
    it: DataResult<EmptyNetworkResponse>,
    toastMsg:String,
    errorShowToast:Boolean,
    successFun:()->Unit
){
    if (it is DataResult.Failure){
        val msg=it.errorMsg
        // Without a caller prefix, an empty server message produces no toast at all.
        if (toastMsg.isEmpty()) {
            if (msg.isNotEmpty())showToast(msg)
        }else{
            showToast(toastMsg+"失败: "+it.errorMsg)
        }
        Timber.e("fail: "+it.errorMsg)
    }
    if (it is DataResult.Success){
        it.value
        // Setting errorShowToast suppresses the success toast even when toastMsg is non-empty.
        if(toastMsg.isNotEmpty() && !errorShowToast){
            showToast(toastMsg+"成功")
        }
        successFun()
    }
}
