/*
 * Handles a failed request by closing the loading dialog if it was shown, possibly toasting a
 * failure message, then logging the throwable and each stack frame.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App

import timber.log.Timber

/**
 * @Description 请求数据错误
 */
internal suspend fun onBagError(
    it: Throwable,
    //是否显示dialog
    isShowDialog: Boolean,
    //提示信息前缀
    actionType: String,
    //是否显示错误Toast提示
    isShowErrorToast: Boolean
) {
    if (isShowDialog) (App.appContext as App).destroyLoading()
    // A blank actionType with isShowErrorToast true still toasts, showing just "失败".
    if (actionType.isNotEmpty() || isShowErrorToast) showToast("${actionType}失败")
    Timber.e("catch: msg:$it")
    it.stackTrace.forEach { msg ->
        Timber.e(msg.toString())
    }
}
