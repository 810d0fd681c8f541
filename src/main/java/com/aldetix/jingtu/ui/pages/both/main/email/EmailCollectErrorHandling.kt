/*
 * Handles a failed collect request. It hides the loading indicator if one was shown, toasts a
 * failure message, and logs every stack frame of the error.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import timber.log.Timber

internal fun handleEmailCollectError(
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean,
    e: Throwable,
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    // The failure toast also appears with an empty prefix when errorShowToast is set.
    if (toastMsg.isNotEmpty() || errorShowToast) {
        showToast("${toastMsg}失败")
    }
    e.stackTrace.forEach { Timber.e(it.toString()) }
}
