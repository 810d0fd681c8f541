/*
 * Handles an exception from a flow of ItemModel-list results. Its receiver-plus-Throwable type
 * fits Flow.catch; it closes the loading dialog when showLoading is set, may show a toast, then
 * logs the exception.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class DeleteBagItemsCatchError(
    private val showLoading: Boolean,
    private val toastMsg: String,
    private val errorShowToast: Boolean
) : suspend FlowCollector<DataResult<List<ItemModel>>>.(Throwable) -> Unit {
    override suspend fun invoke(p1: FlowCollector<DataResult<List<ItemModel>>>, e: Throwable) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
        // A toast appears when either flag holds. With an empty toastMsg and errorShowToast true,
        // the toast is only the failure suffix.
        if (toastMsg.isNotEmpty() || errorShowToast) {
            showToast("${toastMsg}失败")
        }
        Timber.e("catch: msg:$e")
        e.stackTrace.forEach {
            Timber.e(it.toString())
        }
    }
}
