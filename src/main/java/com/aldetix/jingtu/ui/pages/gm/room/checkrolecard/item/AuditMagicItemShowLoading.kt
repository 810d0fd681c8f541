/*
 * Shows the app-wide loading dialog through the App instance when showLoading is true; otherwise
 * it does nothing.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * The as-cast throws if appContext is not an App.
 */
suspend fun FlowCollector<DataResult<out EmptyNetworkResponse>>.auditMagicItemShowLoading(showLoading:Boolean) {
    // 显示加载框
    if (showLoading){
        (App.appContext as App).showLoading()
    }
}
