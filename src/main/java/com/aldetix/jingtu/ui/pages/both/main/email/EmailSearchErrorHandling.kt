/*
 * Handles a thrown search error. It hides loading if requested, may toast a failure message, then
 * logs the exception and each stack frame on its own line.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import timber.log.Timber

internal fun handleEmailSearchError(
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean,
    e: Throwable,
) {
    when {
        showLoading -> {
            (App.appContext as App).destroyLoading()
        }
    }
    when {
        toastMsg.isNotEmpty() || errorShowToast -> showToast("${toastMsg}失败")
    }
    Timber.e("catch: msg:$e")

    e.stackTrace.forEach { Timber.e(it.toString()) }
}
