/*
 * Cleans up after the close request throws: hides loading if it was shown, may toast a failure
 * message, and logs the exception frame by frame.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App

import timber.log.Timber

fun closeOfficialHandleError(toastMsg:String, showLoading:Boolean, errorShowToast:Boolean, e:Throwable){
    if (showLoading)
        (App.appContext as App).destroyLoading()
    // An empty toastMsg with errorShowToast true toasts only the failure suffix.
    if (toastMsg.isNotEmpty() || errorShowToast)
        showToast("${toastMsg}失败")
    Timber.e("catch: msg:${e}")
    e.stackTrace.forEach {
        Timber.e(it.toString())
    }
}
