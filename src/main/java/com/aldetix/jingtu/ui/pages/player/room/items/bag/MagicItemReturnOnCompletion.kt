/*
 * Runs when the item-returning request flow ends, whether normally (e is null) or with an error,
 * and hides the global loading indicator only when showLoading is set.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

class MagicItemReturnOnCompletion internal constructor(private val showLoading: Boolean) : suspend (FlowCollector<DataResult<ItemModel>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataResult<ItemModel>>, e: Throwable?) { // 请求完成后
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
    }
}
