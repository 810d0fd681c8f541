/*
 * Cleans up after an exception in a craft item fetch: closes any loading overlay, may show a
 * failure toast, and logs the exception and each stack frame.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App

import timber.log.Timber

fun handleSerchItemDataError(showLoading: Boolean, toastMsg: String, errorShowToast: Boolean, e: Throwable) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    // Also toasts when toastMsg is empty but errorShowToast is set, so the toast is just the 失败
    // suffix.
    if (toastMsg.isNotEmpty() || errorShowToast) {
        showToast("${toastMsg}失败")
    }
    Timber.e("catch: msg:${e.toString()}")
    for (line in e.stackTrace) {
        Timber.e(line.toString())
    }
}
