/*
 * Cleanup for an exception thrown during the getVerCodeOld request: it closes the loading overlay
 * when showLoading is set, may show a failure toast, and logs the exception and each stack frame.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

private suspend fun FlowCollector<DataResult<EmptyNetworkResponse>>.getVerCodeOldCatch(
    e: Throwable,
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    // An empty toastMsg with errorShowToast set toasts only the suffix.
    if (toastMsg.isNotEmpty() || errorShowToast) {
        showToast(toastMsg + "失败")
    }
    Timber.e("catch: msg:$e")
    for (line in e.stackTrace) {
        Timber.e(line.toString())
    }
}
