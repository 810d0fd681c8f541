/*
 * Has the shape of a Flow onStart block for the use-item request. When showLoading is true it
 * calls the App's showLoading, which the use-item error handlers later undo with destroyLoading.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 使用道具
 */
class UseDurableItemStartLoading(
    private val showLoading: Boolean
) : suspend FlowCollector<DataResult<ItemModel>>.() -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataResult<ItemModel>>) {
        if (showLoading) {
            (App.appContext as App).showLoading()
        }
    }
}
