/*
 * Start step for the give-item request: when showLoading is set it shows the app-wide loading
 * indicator, which GiveItemCatch and GiveItemCompletion hide under that same flag.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 赠送物品
 */
class GiveItemStart(
    private val showLoading: Boolean
) {
    suspend operator fun invoke(
        collector: FlowCollector<DataResult<ItemModel>>
    ) {
        if (showLoading) {
            (App.appContext as App).showLoading()
        }
    }
}
