/*
 * Handles a shop list search exception: closes loading if it was opened, may toast, then logs the
 * exception and each stack frame.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import timber.log.Timber

fun searchShopListCatch(
    e: Throwable,
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean,
) {
    if (showLoading) {
        //失败关闭loading
        (App.appContext as App).destroyLoading()
    }
    // With an empty message but errorShowToast set, the toast reads only 失败.
    if (toastMsg.isNotEmpty() || errorShowToast) {
        showToast("${toastMsg}失败")
    }
    Timber.e("catch: msg:$e")
    for (element in e.stackTrace) {
        Timber.e(element.toString())
    }
}
