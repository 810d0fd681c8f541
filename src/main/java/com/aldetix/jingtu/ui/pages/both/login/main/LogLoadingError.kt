/*
 * For a caught exception, closes the loading dialog when showLoading is true, may show a failure
 * toast, then logs the exception and every stack frame.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import timber.log.Timber

fun logLoadingError(
    e: Throwable,
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    // 判断是否需要弹出错误
    if (toastMsg.isNotEmpty() || errorShowToast)
        showToast(toastMsg + "失败")
    Timber.e("catch: msg:$e")
    for (traceElement in e.stackTrace)
        Timber.e(traceElement.toString())
}
