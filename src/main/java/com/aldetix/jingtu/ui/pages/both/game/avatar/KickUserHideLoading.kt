/*
 * Hides the app-wide loading indicator on the App instance only when showLoading is set, pairing
 * with the matching start-loading step.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class KickUserHideLoading(
    private val showLoading: Boolean
) {
    operator fun invoke(result: FlowCollector<DataResult<EmptyNetworkResponse>>, e: Throwable) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
    }
}
