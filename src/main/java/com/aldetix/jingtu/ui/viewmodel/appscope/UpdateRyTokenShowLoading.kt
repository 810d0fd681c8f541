/*
 * Shows the app-level loading when showLoading is true, using only the collector parameter's type.
 * UpdateRyTokenHideLoading and UpdateRyTokenErrorHandler destroy that loading.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.login.UpdateRongYunTokenResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

class UpdateRyTokenShowLoading(private val showLoading:Boolean) {
    suspend operator fun invoke(collector: FlowCollector<DataResult<UpdateRongYunTokenResp>>) {
        if (showLoading) {
            (App.appContext as App).showLoading()
        }
    }


}
