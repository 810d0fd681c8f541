/*
 * Runs before the move flow produces any value and shows the global loading indicator when
 * showLoading is set, so the catch and completion handlers can hide it.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

class MoveItemOnStart internal constructor(private val showLoading: Boolean) : suspend (FlowCollector<DataResult<RoleItemsModel>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataResult<RoleItemsModel>>) { // 请求开始前
        if (showLoading) (App.appContext as App).showLoading()
    }
}
