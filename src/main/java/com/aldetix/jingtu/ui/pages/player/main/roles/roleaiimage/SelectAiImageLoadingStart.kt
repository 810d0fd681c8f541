/*
 * Builds a flow start handler for the select request that shows the app's loading indicator only
 * when showLoading is true; otherwise the flow starts with no indicator.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.RoleAiImageSelectResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

fun RoleAiImageViewModel.selectAiImageLoadingStart(
    showLoading: Boolean = false
): suspend FlowCollector<DataResult<RoleAiImageSelectResp>>.() -> Unit = {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
