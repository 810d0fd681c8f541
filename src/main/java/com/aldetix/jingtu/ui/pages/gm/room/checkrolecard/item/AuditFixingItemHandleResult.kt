/*
 * Turns a payload-free DataResult into user feedback: success may toast and then runs successFun,
 * while failure toasts a message and logs it.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse

import timber.log.Timber

suspend  fun auditFixingItemHandleResult(result: DataResult<out EmptyNetworkResponse> , toastMsg:String,errorShowToast:Boolean, successFun: () -> Unit) {
    when (result) {
        is DataResult.Success -> {
            // errorShowToast true suppresses the success toast, but successFun still runs.
            if (toastMsg.isNotEmpty() && !errorShowToast) {
                showToast(toastMsg + "成功")
            }
            successFun()
        }
        is DataResult.Failure -> {
            val msg = result.errorMsg
            // Without toastMsg the result's errorMsg is shown alone, or nothing if it is empty
            // too; e.g. toastMsg "Save" and errorMsg "busy" give "Save失败: busy".
            if (toastMsg.isEmpty()) {
                if (msg.isNotEmpty()) {
                    showToast(msg)
                }
            } else {
                showToast(toastMsg + "失败: " + msg)
            }
            Timber.e("fail: " + msg)
        }
    }
}
