/*
 * Runs when the move flow ends, normally (e is null) or with an error. It hides the global loading
 * indicator only when showLoading is set.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

class MoveItemOnCompletion internal constructor(private val showLoading: Boolean) : suspend (FlowCollector<DataResult<RoleItemsModel>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataResult<RoleItemsModel>>, e: Throwable?) { // 请求完成后
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
    }
}
