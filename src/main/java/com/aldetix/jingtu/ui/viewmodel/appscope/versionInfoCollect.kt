/*
 * Reacts to each version-info result. A Failure toasts and logs its errorMsg; a Success may toast
 * success and publishes a non-null value to _versionInfo.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.login.VersionResp
import com.aldetix.jingtu.network.data.DataResult
import timber.log.Timber

suspend fun AppViewModel.versionInfoCollect(
    it: DataResult<VersionResp?>, // 当前正在观察的result
    toastMsg: String,
    errorShowToast: Boolean
) {
    if (it is DataResult.Failure) {
        val errorMsg = it.errorMsg
        // With no toastMsg, the raw errorMsg is toasted only when it is non-empty. Otherwise
        // toastMsg, the failure suffix and errorMsg are joined, whatever errorShowToast is.
        if (toastMsg.isEmpty()) {
            if(errorMsg.isNotEmpty()) {
                showToast(errorMsg)
            }
        } else {
            showToast(toastMsg + "失败" + ": " + errorMsg)
        }
        Timber.e("fail: $errorMsg")
    }
    if (it is DataResult.Success) {
        val value = it.value
        if (toastMsg.isNotEmpty() && !errorShowToast) showToast(toastMsg + "成功")
        // A null success value leaves _versionInfo unchanged, so observers keep the previous
        // version info.
        value?.let {
            _versionInfo.value = it
        }
    }
}
