/*
 * Shows the app-wide loading indicator for the item code request when showLoading is set. The end
 * and error handlers hide it under the same flag.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.SearchItemCodeResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

internal class GetItemsCodeLoadingStart(
    private val showLoading: Boolean
) {

    suspend operator fun invoke(collector: FlowCollector<DataResult<SearchItemCodeResp>>){
        if (showLoading) {
            (App.appContext as App).showLoading()
        }
    }
}
