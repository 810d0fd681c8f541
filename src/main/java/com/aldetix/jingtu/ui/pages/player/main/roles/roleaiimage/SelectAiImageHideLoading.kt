/*
 * Dismisses the app-wide loading indicator held by the App instance, but only when built with
 * showLoading true; otherwise each invocation does nothing, whatever error is passed.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.RoleAiImageSelectResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

class SelectAiImageHideLoading(private val showLoading: Boolean) {
    suspend operator fun invoke(
        collector: FlowCollector<DataResult<RoleAiImageSelectResp>>,
        e: Throwable
    ) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
    }
}
