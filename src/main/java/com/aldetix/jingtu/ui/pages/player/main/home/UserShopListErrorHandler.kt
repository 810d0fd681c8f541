/*
 * Cleans up after a thrown error by dismissing the loading indicator if it is shown, toasting a
 * failure message and logging the exception with its stack trace.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import timber.log.Timber

/**
 * 处理用户店铺列表错误
 */
fun handleUserShopListError(
    e: Throwable,
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean,
) {
    if (showLoading) (App.appContext as App).destroyLoading()
    // With an empty prefix but errorShowToast set, the toast shows only the failure suffix.
    if (toastMsg.isNotEmpty() || errorShowToast) showToast("${toastMsg}失败")
    Timber.e("catch: msg:$e")
    e.stackTrace.forEach { Timber.e(it.toString()) }
}
