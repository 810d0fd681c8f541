/*
 * Cleans up after a failed wish-item request by hiding the loading indicator if it was shown,
 * showing a toast and logging the error with its stack.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App

import timber.log.Timber

class WishItemErrorHandler(
    private val showLoading: Boolean,
    private val toastMsg: String,
    private val errorShowToast: Boolean,
) {
    fun handle(e: Throwable) {
        if (showLoading) {
            val app: App = App.appContext as App
            app.destroyLoading()
        }
        // errorShowToast alone is enough here, so an empty toastMsg still gives a bare failure
        // toast.
        if (toastMsg.isNotEmpty() || errorShowToast) {
            showToast(toastMsg + "失败")
        }
        Timber.e("catch: msg:$e")
        for (t: StackTraceElement in e.stackTrace) {
            Timber.e(t.toString())
        }
    }
}
