/*
 * Catch-side handler for the token-update flow. It destroys the app loading when showLoading is
 * set, toasts, and logs the exception followed by each stack frame. It emits nothing to the
 * collector.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.login.UpdateRongYunTokenResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class UpdateRyTokenErrorHandler(private val showLoading:Boolean,private val toastMsg:String,private val errorShowToast:Boolean) {
    suspend operator fun invoke(collector:FlowCollector<DataResult<UpdateRongYunTokenResp>>,e: Throwable) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
        // Either flag triggers the toast. With an empty toastMsg and errorShowToast true, the text
        // is just "失败".
        if (toastMsg.isNotEmpty() || errorShowToast) {
            showToast("${toastMsg}失败")
        }
        Timber.e("catch: msg:$e")
        e.stackTrace.forEach {
            Timber.e("$it")
        }
    }
}
