/*
 * Only hides the app-wide loading indicator, and only when showLoading is set. The collector and
 * the throwable are received but never read.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class ShieldUserHideLoadingHandler(private val showLoading: Boolean) {
    operator fun invoke(
        collector: FlowCollector<DataResult<EmptyNetworkResponse>>,
        e: Throwable
    ) {
        if (showLoading) (App.appContext as App).destroyLoading()
    }
}
