/*
 * Shows the app-wide loading dialog when a SearchItemCodeResp flow starts, if showLoading is set.
 * Its receiver-only type fits Flow.onStart, and GetItemsCodeFinishLoading closes the dialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.SearchItemCodeResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

class GetItemsCodeStartLoading(
    private val showLoading: Boolean
) : suspend FlowCollector<DataResult<SearchItemCodeResp>>.() -> Unit {
    override suspend fun invoke(p1: FlowCollector<DataResult<SearchItemCodeResp>>) {
        if (showLoading) {
            (App.appContext as App).showLoading()
        }
    }
}
