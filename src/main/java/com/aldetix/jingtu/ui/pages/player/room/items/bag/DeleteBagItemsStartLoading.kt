/*
 * Shows the app-wide loading dialog at the start of an ItemModel-list result flow when showLoading
 * is set. Its type fits Flow.onStart, and the matching finish handler closes the dialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

class DeleteBagItemsStartLoading(
    private val showLoading: Boolean
) : suspend FlowCollector<DataResult<List<ItemModel>>>.() -> Unit {
    override suspend fun invoke(p1: FlowCollector<DataResult<List<ItemModel>>>) {
        if (showLoading) {
            (App.appContext as App).showLoading()
        }
    }
}
