/*
 * Has the shape of a Flow catch block for the use-item request. When showLoading is set it calls
 * the App's destroyLoading; it neither emits a value nor rethrows the throwable.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 使用道具
 */
class UseDurableItemErrorCleanup(
    private val showLoading: Boolean,
) : suspend FlowCollector<DataResult<ItemModel>>.(Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataResult<ItemModel>>, e: Throwable) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
    }
}
