/*
 * Handles an exception thrown during the version-info flow. It dismisses the loading indicator if
 * one was shown, may toast a failure message, then logs the exception and each stack frame.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.login.VersionResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun FlowCollector<DataResult<VersionResp?>>.versionInfoCatch(
    e: Throwable,
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean
) {
    if (showLoading) {
        (com.aldetix.jingtu.App.appContext as App).destroyLoading()
    }
    // Toasts toastMsg plus the failure suffix. If toastMsg is empty but errorShowToast is true,
    // only the bare suffix is shown.
    if (toastMsg.isNotEmpty() || errorShowToast) showToast(toastMsg + "失败")
    Timber.e("catch: msg:" + e)
    e.stackTrace.forEach {
        Timber.e(it.toString())
    }
}
