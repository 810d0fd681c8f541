/*
 * Closes the loading indicator when the flow ends, but only if showLoading had opened it; the
 * exception does not change the outcome.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import kotlinx.coroutines.flow.FlowCollector

fun cancelShieldUserHideLoading(
    collector:FlowCollector<DataResult<EmptyNetworkResponse>>,
    e: Throwable,
    showLoading:Boolean

){
    if (showLoading) (App.appContext as App).destroyLoading()
}
