/*
 * Handles an exception from kicking a user: hides the app-wide loading indicator if shown,
 * optionally toasts a failure, then logs the exception and each stack frame.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class KickUserErrorHandler(
    private val showLoading: Boolean,
    private val toastMsg: String,
    private val errorShowToast: Boolean
) {
    operator fun invoke(result: FlowCollector<DataResult<EmptyNetworkResponse>>, e: Throwable) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
        // errorShowToast forces this toast even when toastMsg is empty, leaving only the fixed
        // suffix.
        if (toastMsg.isNotEmpty() || errorShowToast) {
            showToast("${toastMsg}失败")
        }
        Timber.e("catch: msg:$e")
        e.stackTrace.forEach {
            Timber.e(it.toString())
        }
    }
}
