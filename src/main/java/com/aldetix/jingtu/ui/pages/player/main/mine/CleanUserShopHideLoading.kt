/*
 * Closes the App-wide loading indicator after a CardMyListResp request ends, and only when
 * showLoading is true; with false it does nothing.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.CardMyListResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * user_mine_vm 请求结束时隐藏加载状态
 */
class CleanUserShopHideLoading(
    private val showLoading: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<DataResult<CardMyListResp>>, e: Throwable) {
        if(showLoading) (App.appContext as App).destroyLoading()
    }
}
