/*
 * Cleans up after an exception in a craft list reload: closes any loading overlay, may show a
 * failure toast, and logs the exception and each stack frame.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App

import timber.log.Timber

fun handleSerchItemReloadError(showLoading: Boolean, toastMsg: String, errorShowToast: Boolean, e: Throwable) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    // Toasts when toastMsg is non-empty or errorShowToast is set, even if the message is empty.
    if (toastMsg.isNotEmpty() || errorShowToast) {
        showToast("${toastMsg}失败")
    }
    Timber.e("catch: msg:${e.toString()}")
    for (line in e.stackTrace) {
        Timber.e(line.toString())
    }
}
