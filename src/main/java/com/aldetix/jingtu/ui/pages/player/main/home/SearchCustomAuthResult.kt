/*
 * Maps a custom-auth search result to toasts and logs. Only on success it runs the caller's
 * sunFunction callback, which receives no response data.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

inline fun searchCustomAuthResult(result: DataResult<CustomServerResp>, toastMsg: String, errorShowToast: Boolean, sunFunction: () -> Unit) {
    if (result is DataResult.Failure) {
        val msg = result.errorMsg
        // With no caller label, the server message is shown alone, and nothing appears if that
        // message is empty.
        if (toastMsg.isEmpty()) {
            if (msg.isNotEmpty()) {
                showToast(msg)
            }
        } else {
            showToast("${toastMsg}失败: ${msg}")
        }
        Timber.e("fail: ${msg}")
    }
    if (result is DataResult.Success) {
        val value = result.value
        // Setting errorShowToast suppresses the success toast.
        if (toastMsg.isNotEmpty() && !errorShowToast) {
            showToast("${toastMsg}成功")
        }
        sunFunction()
    }
}
