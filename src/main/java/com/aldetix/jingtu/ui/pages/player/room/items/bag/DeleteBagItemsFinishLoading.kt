/*
 * Closes the loading dialog when a flow of ItemModel-list results completes, if showLoading is
 * set. The Throwable? parameter fits Flow.onCompletion and is ignored, so a failed run also closes
 * the dialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

class DeleteBagItemsFinishLoading(
    private val showLoading: Boolean
) : suspend FlowCollector<DataResult<List<ItemModel>>>.(Throwable?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<DataResult<List<ItemModel>>>, e: Throwable?) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
    }
}
