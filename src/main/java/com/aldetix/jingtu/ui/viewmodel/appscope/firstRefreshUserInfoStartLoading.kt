/*
 * Shows the app-wide loading indicator through the App instance when showLoading is true. The hide
 * and catch helpers dismiss it again.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope

import com.aldetix.jingtu.data.model.both.core.UserInfoModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResult<UserInfoModel>>.firstRefreshUserInfoStartLoading(
    showLoading: Boolean
) {
    if (showLoading) {
        (com.aldetix.jingtu.App.appContext as com.aldetix.jingtu.App).showLoading()
    }
}
