/*
 * Handles an exception thrown by the move-to-bag request: it hides the loading indicator if it was
 * shown, may show a failure toast, and logs the error and each stack frame.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App

import timber.log.Timber

fun moveItemToBagCatch(msg: Throwable, showLoading: Boolean, toastMsg: String, errorShowToast: Boolean){
    if(showLoading) (App.appContext as App).destroyLoading()
    // When toastMsg is empty but errorShowToast is true, the toast shows only the failure suffix.
    if(toastMsg.isNotEmpty() || errorShowToast) showToast("${toastMsg}失败")
    Timber.e("catch: msg:$msg")
    msg.stackTrace.forEach { i -> Timber.e(i.toString()) }
}
