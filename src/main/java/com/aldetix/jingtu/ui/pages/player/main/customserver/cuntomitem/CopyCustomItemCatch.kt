/*
 * Handles a thrown error from copying a custom item. It hides loading if shown, may toast a
 * failure, and logs the error and each stack frame.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import timber.log.Timber

private suspend fun copyCustomItemCatch(showLoading: Boolean, toastMsg: String, errorShowToast: Boolean, e: Throwable){
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    // errorShowToast set with an empty toastMsg toasts only the bare suffix.
    if (toastMsg.isNotEmpty() || errorShowToast)
        toastMsg.plus("失败").showToast()
    Timber.e("catch: msg:$e")
    e.stackTrace.forEach { Timber.e( it.toString()) }
}
