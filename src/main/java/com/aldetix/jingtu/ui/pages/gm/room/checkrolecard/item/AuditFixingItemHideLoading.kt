/*
 * Hides the app-wide loading dialog through the App instance, but only when showLoading is true;
 * otherwise it does nothing.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResult<out EmptyNetworkResponse>>.auditFixingItemHideLoading(showLoading:Boolean) {
    // 隐藏加载框
    if (showLoading){
        (App.appContext as App).destroyLoading()
    }
}
