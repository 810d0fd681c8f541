/*
 * Dismisses the app-wide loading indicator through the App instance when showLoading is true. It
 * mirrors firstRefreshUserInfoStartLoading, which shows the indicator.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope

import com.aldetix.jingtu.data.model.both.core.UserInfoModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DataResult<UserInfoModel>>.firstRefreshUserInfoHideLoading(
    showLoading: Boolean
) {
    if (showLoading) {
        (com.aldetix.jingtu.App.appContext as com.aldetix.jingtu.App).destroyLoading()
    }
}
