/*
 * Hides the loading indicator when enabled, optionally toasts a failure message, and logs the
 * throwable and each stack frame. Its signature fits a Flow catch handler for
 * DataResult<ItemModel> streams. It emits nothing to the collector, so the flow finishes without a
 * value after the error.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class MagicItemReturnError(
    private val showLoading: Boolean,
    private val toastMsg: String,
    private val errorShowToast: Boolean
) :
    suspend (FlowCollector<DataResult<ItemModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataResult<ItemModel>>, e: Throwable) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
        // For example, an empty toastMsg with errorShowToast true shows just the failure suffix.
        if (toastMsg.isNotEmpty() || errorShowToast)
            showToast("${toastMsg}失败")
        Timber.e("catch: msg:$e")
        e.stackTrace.forEach { stackTrace ->
            Timber.e(stackTrace.toString())
        }
    }
}
