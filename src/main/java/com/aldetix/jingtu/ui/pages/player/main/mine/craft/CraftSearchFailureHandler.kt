/*
 * Ignores the thrown error and only dismisses the App's loading indicator when showLoading is
 * true; the cast assumes appContext is the App instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.CraftListResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 流程结束时按需关闭加载框
 */
private suspend fun FlowCollector<DataResult<CraftListResp>>.CraftSearchFailureHandler(
    it: Throwable,
    showLoading:Boolean
) {
    if (showLoading)
        (App.appContext as App).destroyLoading()

}
