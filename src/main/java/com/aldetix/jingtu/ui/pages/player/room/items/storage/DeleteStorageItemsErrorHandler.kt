/*
 * Handles an exception thrown while running the delete request. It hides the app-wide loading
 * indicator when showLoading is set, may show a failure toast, and logs the throwable followed by
 * each stack frame on its own Timber line.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class DeleteStorageItemsErrorHandler(
    private val showLoading: Boolean,
    private val toastMsg: String,
    private val errorShowToast: Boolean
) {

    suspend operator fun invoke(
        collector: FlowCollector<DataResult<List<ItemModel>>>,
        e: Throwable
    ){
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
        // Here errorShowToast alone is enough to toast. With an empty toastMsg the toast is only
        // the failure suffix.
        if (toastMsg.isNotEmpty() || errorShowToast) {
            showToast(toastMsg + "失败")
        }
        Timber.e("catch: msg:$e")
        e.stackTrace.forEach {
            Timber.e("$it")
        }
    }
}
