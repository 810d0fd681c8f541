/*
 * Closes the loading overlay for the getVerCodeOld request when showLoading is true, mirroring
 * getVerCodeOldStartLoading under the same flag.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<DataResult<EmptyNetworkResponse>>.getVerCodeOldHideLoading(
    e: Throwable,
    showLoading: Boolean
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
}
