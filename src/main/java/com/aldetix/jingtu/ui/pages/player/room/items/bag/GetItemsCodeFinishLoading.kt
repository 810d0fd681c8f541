/*
 * Closes the loading dialog when a SearchItemCodeResp flow completes, if showLoading is set. The
 * Throwable? parameter fits Flow.onCompletion and is ignored, so a failed run also closes the
 * dialog.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.SearchItemCodeResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

class GetItemsCodeFinishLoading(
    private val showLoading: Boolean
) : suspend FlowCollector<DataResult<SearchItemCodeResp>>.(Throwable?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<DataResult<SearchItemCodeResp>>, e: Throwable?) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
    }
}
