/*
 * Shows the app loading indicator when showLoading is true, which selectBigItemOnCompletion and
 * selectBigItemOnError hide again under the same flag.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * [UsBagItemInfoViewModel.selectBigItem]
 * 的内部方法: 表示开始的方法
 */
internal suspend inline fun FlowCollector<DataResult<out ItemModel>>.selectBigItemOnStart(showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
