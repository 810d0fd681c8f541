/*
 * Dismisses the app-wide loading indicator through the App instance when showLoading is true. It
 * mirrors versionInfoStartLoading, which shows the indicator.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.login.VersionResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResult<VersionResp>>.versionInfoHideLoading(showLoading: Boolean) {
    if (showLoading) {
        (com.aldetix.jingtu.App.appContext as App).destroyLoading()
    }
}
