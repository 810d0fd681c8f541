/*
 * Handles an exception thrown while collecting a shield request's flow. It hides the shared
 * loading indicator if one was requested, toasts a failure notice, and logs the exception and each
 * stack frame.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ShieldUserErrorHandler(private val showLoading: Boolean, private val toastMsg: String, private val errorShowToast: Boolean) {
    operator fun invoke(
        collector: FlowCollector<DataResult<EmptyNetworkResponse>>, e: Throwable
    ) {
        if (showLoading) (App.appContext as App).destroyLoading()
        // This also fires with an empty toastMsg when errorShowToast is true, showing only the
        // failure suffix.
        if (toastMsg.isNotEmpty() || errorShowToast) showToast("${toastMsg}失败")
        Timber.e("catch: msg:$e")
        e.stackTrace.forEach {
            Timber.e(it.toString())
        }
    }
}
