/*
 * Hides the app-wide loading indicator at the end of the delete request, but only when showLoading
 * is set. This pairs with DeleteStorageItemsLoadingStart.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteStorageItemsLoadingEnd(
    private val showLoading: Boolean
) {

    suspend operator fun invoke(
        collector: FlowCollector<DataResult<List<ItemModel>>>,
        e: Throwable
    ){
        // The cast throws if appContext is not an App.
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
    }
}
