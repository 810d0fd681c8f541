/*
 * Cleans up after a failed activity-item request: hides the app-wide loading dialog if it was
 * requested, may show a failure toast, then logs the throwable and each stack frame.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import timber.log.Timber

suspend fun handleActivityItemError(
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean,
    e: Throwable
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    // A toast appears when a label is given or errorShowToast is set; with an empty label only the
    // failure suffix is shown.
    if(toastMsg.length>0||errorShowToast) {
        showToast(toastMsg+"失败")
    }
    Timber.e("catch: msg:$e")
    val stack = e.stackTrace
    stack.forEach {
        Timber.e(it.toString())
    }
}
