/*
 * Handles an exception thrown by an asset change call: it hides loading if requested, may show a
 * failure toast, and logs every stack frame.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import timber.log.Timber

fun userMineSuipianChangeCatch(showLoading:Boolean,toastMsg:String,errorShowToast:Boolean,e: Throwable){
    //隐藏loading
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }

    // Setting errorShowToast shows a toast even when toastMsg is empty.
    if (toastMsg.isNotEmpty() || errorShowToast) {
        showToast(toastMsg + "失败")
    }

    Timber.e("catch: msg:${e}")
    e.stackTrace.forEach {
        Timber.e(it.toString())
    }
}
