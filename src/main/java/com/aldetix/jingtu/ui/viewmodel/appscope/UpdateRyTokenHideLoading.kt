/*
 * Counterpart of UpdateRyTokenShowLoading that destroys the app-level loading only when
 * showLoading is true. It takes a collector and a throwable but uses neither.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.login.UpdateRongYunTokenResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector

class UpdateRyTokenHideLoading(private val showLoading:Boolean) {
    suspend operator fun invoke(collector:FlowCollector<DataResult<UpdateRongYunTokenResp>>,e: Throwable) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
    }

}
