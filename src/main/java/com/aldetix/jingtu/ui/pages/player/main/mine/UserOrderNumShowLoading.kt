/*
 * Opens the App-wide loading indicator as a UserOrderListResp request starts, only when
 * showLoading is true; with false it does nothing.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.UserOrderListResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * user_mine_vm 订单数请求开始时显示加载状态
 */
class UserOrderNumShowLoading(
    private val showLoading: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<DataResult<UserOrderListResp>>) {
        if(showLoading) (App.appContext as App).showLoading()
    }
}
