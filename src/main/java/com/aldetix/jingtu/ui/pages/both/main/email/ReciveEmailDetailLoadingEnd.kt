/*
 * Closes the app-wide loading dialog for the email-detail flow, only when showLoading is true,
 * mirroring the detail start handler that opens it.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.EmailDetailSearchResp
import com.aldetix.jingtu.network.data.DataResult

import kotlinx.coroutines.flow.FlowCollector

suspend fun reciveEmailDetailLoadingEnd(
    collector: FlowCollector<DataResult<EmailDetailSearchResp>>,
    e: Throwable,
    showLoading: Boolean,
){
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
}
