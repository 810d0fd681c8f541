/*
 * Handles a receive response that changes no view model state. On success it may toast and then
 * runs successFunction; on failure it shows and logs the error message.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.EmailDetailSearchResp
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

fun handleReciveEmailEmptyResult(result: DataResult<EmailDetailSearchResp>,
                                 toastMsg: String,
                                 errorShowToast: Boolean,
                                 successFunction: () -> Unit
) {
    when (result) {
        is DataResult.Success -> {
            // The toast is shown only for a non-empty toastMsg with errorShowToast set to false.
            if (toastMsg.isNotEmpty() && !errorShowToast) {
                (toastMsg + "成功").showToast()
            }
            successFunction()
        }

        is DataResult.Failure -> {
            val failMsg = result.errorMsg
            // An empty toastMsg shows the server message alone when it has one; otherwise both are
            // combined.
            if (toastMsg.isEmpty()) {
                if (failMsg.isNotEmpty()) {
                    failMsg.showToast()
                }
            } else {
                (toastMsg + "失败: $failMsg").showToast()
            }
            Timber.e("fail: $failMsg")
        }
        else -> {
        }
    }
}
