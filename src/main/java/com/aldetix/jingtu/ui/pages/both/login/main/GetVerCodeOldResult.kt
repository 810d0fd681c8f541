/*
 * Reports a finished getVerCodeOld request to the user: failures toast and log the server's
 * errorMsg, and successes toast only when asked to.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import timber.log.Timber

private suspend fun getVerCodeOldResult(
    result: DataResult<EmptyNetworkResponse>,
    toastMsg: String,
    errorShowToast: Boolean
) {
    if (result is DataResult.Failure) {
        val errorMsg: String = result.errorMsg
        // With no toastMsg, only a non-empty errorMsg is toasted.
        if (toastMsg.isEmpty()) {
            if (errorMsg.isNotEmpty()) {
                showToast(errorMsg)
            }
        } else {
            showToast("${toastMsg}失败: $errorMsg")
        }
        Timber.e("fail: $errorMsg")
    }
    if (result is DataResult.Success) {
        val resp = result.value
        // Setting errorShowToast to true suppresses the success toast.
        if (toastMsg.isNotEmpty() && !errorShowToast) {
            showToast(toastMsg + "成功")
        }
    }
}
