/*
 * Completion step for the bag-item delete request: when showLoading is set it hides the loading
 * indicator, whether the flow ended normally or with a cause, which is not inspected.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 删除背包物品
 */
class DeleteBagItemCompletion(
    private val showLoading: Boolean
) {
    suspend operator fun invoke(
        collector: FlowCollector<DataResult<RoleItemsModel>>,
        e: Throwable?
    ) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
    }
}
