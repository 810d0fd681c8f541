/*
 * Opens the loading indicator held by the App instance when showLoading is true; the hide and
 * error handlers close it with the same flag.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import kotlinx.coroutines.flow.FlowCollector

fun cancelShieldUserShowLoading(
    collector:FlowCollector<DataResult<EmptyNetworkResponse>>,
    showLoading:Boolean
){
    if (showLoading){
        (App.appContext as App).showLoading()
    }
}
