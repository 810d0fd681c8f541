/*
 * Hides the app loading indicator when showLoading is true, matching selectBigItemOnStart called
 * with the same flag, and emits nothing to the receiving FlowCollector.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * [UsBagItemInfoViewModel.selectBigItem]
 * 的内部方法: 表示完成的方法
 */
internal suspend inline fun FlowCollector<DataResult<out ItemModel>>.selectBigItemOnCompletion(
    showLoading: Boolean
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
}
