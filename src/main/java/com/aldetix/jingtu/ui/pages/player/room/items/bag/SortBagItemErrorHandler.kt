/*
 * Handles an exception from the bag sort flow. It calls destroyLoading when showLoading is set,
 * shows a failure toast, and logs the throwable and then each stack frame, one Timber line per
 * frame. It emits nothing to the collector.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * 物品整理
 */
class SortBagItemErrorHandler(
    private val showLoading: Boolean,
    private val toastMsg: String,
    private val errorShowToast: Boolean
) : suspend FlowCollector<DataResult<ItemModel>>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataResult<ItemModel>>, e: Throwable) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
        // Either flag is enough on its own; an empty toastMsg with errorShowToast true gives a
        // toast of just 失败.
        if (toastMsg.isNotEmpty() || errorShowToast) {
            "${toastMsg}失败".showToast()
        }
        Timber.e("catch: msg:${e}")
        e.stackTrace.forEach {
            Timber.e(it.toString())
        }
    }
}
