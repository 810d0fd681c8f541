/*
 * Handles a cancel-like exception: it hides loading if requested, may toast a failure, and logs
 * the exception plus every stack frame.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import timber.log.Timber

fun RoleAvatarViewModel.cancelLikeUserOnError(
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean,
    e: Throwable
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    // Toasts even with an empty toastMsg when errorShowToast is set.
    if (toastMsg.isNotEmpty() || errorShowToast) {
        (toastMsg + "失败").showToast()
    }
    Timber.e("catch: msg:${e}")
    e.stackTrace.forEach {
        Timber.e(it.toString())
    }
}
