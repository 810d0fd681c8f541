/*
 * Handles an exception from an item move: hides loading if requested, may toast a failure message,
 * then logs the throwable and every stack frame.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import timber.log.Timber

fun moveItemsHandleError(
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean,
    e: Throwable
) {
    if (showLoading) (App.appContext as App).destroyLoading()
    if (toastMsg.isNotEmpty() || errorShowToast) showToast(toastMsg + "失败")
    Timber.e("catch: msg:$e")
    for (element in e.stackTrace) {
        Timber.e(element.toString())
    }
}
