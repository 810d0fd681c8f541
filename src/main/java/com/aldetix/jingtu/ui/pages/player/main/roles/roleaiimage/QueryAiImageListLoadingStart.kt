/*
 * Builds a flow start handler for the list query that shows the loading indicator when showLoading
 * is set; queryAiImageListLoadingEnd dismisses it with the same flag.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.RoleAiImageListResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

fun RoleAiImageViewModel.queryAiImageListLoadingStart(
    showLoading: Boolean = false
): suspend FlowCollector<DataResult<RoleAiImageListResp>>.() -> Unit = {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
