/*
 * Completion step for the give-item request: when showLoading is set it hides the app-wide loading
 * indicator, whatever the cause argument holds.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 赠送物品
 */
class GiveItemCompletion(
    private val showLoading: Boolean
) {
    suspend operator fun invoke(
        collector: FlowCollector<DataResult<ItemModel>>,
        e: Throwable?
    ) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
    }
}
