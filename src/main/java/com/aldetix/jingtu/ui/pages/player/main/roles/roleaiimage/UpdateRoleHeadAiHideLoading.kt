/*
 * Dismisses the app-wide loading indicator through the App instance only when built with
 * showLoading true; with false each invocation is a no-op, whatever throwable it receives.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import kotlinx.coroutines.flow.FlowCollector

class UpdateRoleHeadAiHideLoading(private val showLoading: Boolean) {
    suspend operator fun invoke(
        collector: FlowCollector<DataResult<EmptyNetworkResponse>>,
        e: Throwable
    ) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
    }
}
