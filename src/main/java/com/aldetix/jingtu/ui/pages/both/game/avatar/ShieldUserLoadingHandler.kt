/*
 * Shows the app-wide loading indicator through the App instance when showLoading is set, ignoring
 * the collector. The hide handlers undo it with destroyLoading.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class ShieldUserLoadingHandler(private val showLoading: Boolean) {
    operator fun invoke(it: FlowCollector<DataResult<EmptyNetworkResponse>>) {
        if (showLoading) (App.appContext as App).showLoading()
    }
}
