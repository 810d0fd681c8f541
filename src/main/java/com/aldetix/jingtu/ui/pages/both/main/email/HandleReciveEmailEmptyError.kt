/*
 * Handles an exception from an email receive request: closes the loading indicator if it was
 * shown, toasts a failure and logs each stack frame.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import timber.log.Timber

fun handleReciveEmailEmptyError(showLoading: Boolean,
                                toastMsg: String,
                                errorShowToast: Boolean,
                                e: Throwable
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    // Here errorShowToast forces the toast even when toastMsg is empty.
    if (toastMsg.isNotEmpty() || errorShowToast) {
        (toastMsg + "失败").showToast()
    }
    Timber.e("catch: msg:$e")
    e.stackTrace.forEach { Timber.e(it.toString()) }
}
