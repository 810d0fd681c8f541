/*
 * Shows the app-wide loading indicator through the App instance before the head-update request,
 * only when constructed with showLoading true.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class UpdateRoleHeadAiShowLoading(private val showLoading: Boolean) {
    suspend operator fun invoke(
        collector: FlowCollector<DataResult<EmptyNetworkResponse>>,
    ) {
        if (showLoading) {
            (App.appContext as App).showLoading()
        }
    }
}
