/*
 * Hides the app-wide loading indicator when the delete-item flow completes, but only if the caller
 * enabled loading.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App
import com.aldetix.jingtu.App.Companion.appContext
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hides the loading indicator when the delete-item flow completes.
 */
class DeleteBagItemHideLoading(private val showLoading: Boolean){
    /**
     * Takes the collector and a nullable throwable but ignores both, so it behaves the same after
     * normal or failed completion.
     */
    suspend operator fun invoke(
        c: FlowCollector<DataResult<RoleItemsModel>>,
        e: Throwable?
    ) {
        if (showLoading)
            (appContext as App).destroyLoading()
    }
}
