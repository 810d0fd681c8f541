/*
 * Shows the app-wide loading indicator when the delete-item flow starts, if the caller enabled
 * loading.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App
import com.aldetix.jingtu.App.Companion.appContext
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the loading indicator when the delete-item flow starts.
 */
class DeleteBagItemStartLoading(private val showLoading: Boolean){
    /**
     * Ignores the collector. Its only effect is the loading call, gated by showLoading.
     */
    suspend operator fun invoke(
        c: FlowCollector<DataResult<RoleItemsModel>>
    ){
        if (showLoading)
            (appContext as App).showLoading()
    }
}
