/*
 * Handles a thrown request error: it clears the loading indicator, may toast a failure, and logs
 * the exception with its stack.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import timber.log.Timber

fun checkRoleItemOnCatch(e: Throwable, showLoading: Boolean, toastMsg: String, errorShowToast: Boolean) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    // An empty toastMsg with errorShowToast set still toasts the bare failure suffix.
    if (toastMsg.isNotEmpty() || errorShowToast) showToast("${toastMsg}失败")
    Timber.e("catch: msg:$e")
    e.stackTrace.forEach { Timber.e(it.toString()) }
}
