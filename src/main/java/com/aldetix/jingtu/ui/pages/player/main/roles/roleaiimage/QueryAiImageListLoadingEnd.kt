/*
 * Builds a flow completion handler for the list query that dismisses the loading indicator when
 * showLoading is set, ignoring the throwable, which is null on normal completion.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.RoleAiImageListResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

fun RoleAiImageViewModel.queryAiImageListLoadingEnd(
    showLoading: Boolean = false
): suspend FlowCollector<DataResult<RoleAiImageListResp>>.(Throwable?) -> Unit = {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
}
