/*
 * Shows the app-wide loading indicator through the App instance only when showLoading is set; the
 * matching hide step removes it.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class GmKickRoomRoleStartLoading(
    private val showLoading: Boolean
) {
    operator fun invoke(result: FlowCollector<DataResult<EmptyNetworkResponse>>) {
        if (showLoading) {
            (App.appContext as App).showLoading()
        }
    }
}
