/*
 * Opens the app-wide loading dialog through the App instance when showLoading is true; the
 * receive-all end and error handlers close it under the same flag.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.EmailDetailSearchResp
import com.aldetix.jingtu.network.data.DataResult

import kotlinx.coroutines.flow.FlowCollector

suspend fun reciveEmailAllLoadingStart(
    collector: FlowCollector<DataResult<EmailDetailSearchResp>>,
    showLoading: Boolean
){
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
