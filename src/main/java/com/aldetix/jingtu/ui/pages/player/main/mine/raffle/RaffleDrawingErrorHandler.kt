/*
 * Handles a raffle draw that threw an exception: it hides the loading indicator and toasts a
 * failure message. It then logs the exception and each stack frame, and finally posts count 0
 * events so observers close the raffle UI.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import timber.log.Timber

suspend fun RaffleDrawingErrorHandler(
    viewModel: UserRaffleViewModel,
    showLoading: Boolean = true,
    toastMsg: String = "",
    errorShowToast: Boolean = true,
    e: Throwable,
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    // If toastMsg is empty but errorShowToast is true, the toast shows only the failure suffix.
    if (toastMsg.isNotEmpty() || errorShowToast) {
        showToast("${toastMsg}失败")
    }
    Timber.e("catch: msg:$e")
    e.stackTrace.forEach {
        Timber.e("$it")
    }
    // 关闭抽奖状态
    viewModel._toShowRaffleResult.value = LiveEvent(0)
    viewModel._toCloseLoading.value = LiveEvent(0)
}
