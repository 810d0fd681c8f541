/*
 * Handles a failed user order list request: it hides the loading indicator when showLoading is
 * true. It toasts a failure unless toastMsg is empty and errorShowToast is false, then logs the
 * exception and its stack.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import timber.log.Timber

suspend fun UserOrderListErrorHandler(
    showLoading: Boolean = true,
    toastMsg: String = "",
    errorShowToast: Boolean = true,
    e: Throwable,
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    if (toastMsg.isNotEmpty() || errorShowToast) {
        showToast("${toastMsg}失败")
    }
    Timber.e("catch: msg:$e")
    e.stackTrace.forEach {
        Timber.e("$it")
    }
}
