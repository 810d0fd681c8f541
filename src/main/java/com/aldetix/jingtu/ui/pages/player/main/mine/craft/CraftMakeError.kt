package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import timber.log.Timber

/**
 * craft制造异常
 * @param showLoading 是否隐藏加载
 * @param toastMsg 弹窗消息
 * @param errorShowToast 错误是否展示弹窗消息
 * @param e 异常
 */
suspend fun craftMakeError(showLoading: Boolean, toastMsg: String, errorShowToast: Boolean, e: Throwable) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    // An empty toastMsg still toasts when errorShowToast is set, showing only the failure suffix.
    if (toastMsg.isNotEmpty() || errorShowToast) {
        showToast("${toastMsg}失败")
    }
    Timber.e("catch: msg:$e")
    // Each stack frame is logged as its own line.
    e.stackTrace.forEach { Timber.e(it.toString()) }
}
