/*
 * Shows the app-wide loading indicator for the custom-auth search when showLoading is true; the
 * catch and completion helpers close it again.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

inline suspend fun FlowCollector<DataResult<CustomServerResp>>.searchCustomAuthShowLoading(showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }

}
