/*
 * Shows the app-wide loading indicator through the App instance when showLoading is true. The hide
 * and catch helpers dismiss it again.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.login.VersionResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResult<VersionResp?>>.versionInfoStartLoading(showLoading: Boolean) {
    if (showLoading) {
        (com.aldetix.jingtu.App.appContext as App).showLoading()
    }
}
