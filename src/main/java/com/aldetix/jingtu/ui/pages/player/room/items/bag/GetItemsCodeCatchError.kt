/*
 * Handles an exception from a flow of SearchItemCodeResp results. Its type fits Flow.catch; it
 * closes the loading dialog when showLoading is set, may show a toast, then logs.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.SearchItemCodeResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class GetItemsCodeCatchError(
    private val showLoading: Boolean,
    private val toastMsg: String,
    private val errorShowToast: Boolean
) : suspend FlowCollector<DataResult<SearchItemCodeResp>>.(Throwable) -> Unit {
    override suspend fun invoke(p1: FlowCollector<DataResult<SearchItemCodeResp>>, e: Throwable) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
        if (toastMsg.isNotEmpty() || errorShowToast) {
            showToast("${toastMsg}失败")
        }
        Timber.e("catch: msg:$e")
        // Each stack frame is logged as its own error line after the exception summary.
        e.stackTrace.forEach {
            Timber.e(it.toString())
        }
    }
}
