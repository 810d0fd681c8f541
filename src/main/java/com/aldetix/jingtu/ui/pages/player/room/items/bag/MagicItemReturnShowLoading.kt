/*
 * Shows the app-wide loading indicator when the flag is set, in the shape of a Flow onStart
 * handler. It emits nothing, and hiding the indicator is left to other handlers such as
 * MagicItemReturnError.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

class MagicItemReturnShowLoading(private val showLoading: Boolean) :
    suspend (FlowCollector<DataResult<ItemModel>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataResult<ItemModel>>) {
        if (showLoading) {
            (App.appContext as App).showLoading()
        }
    }
}
