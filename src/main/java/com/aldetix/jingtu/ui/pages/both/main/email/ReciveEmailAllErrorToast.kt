/*
 * Handles a throwable from the receive-all flow. It closes the app-wide loading dialog when one
 * was requested, toasts the label with a failure suffix, and logs the throwable and each of its
 * stack frames.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.EmailDetailSearchResp
import com.aldetix.jingtu.network.data.DataResult

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

suspend fun reciveEmailAllErrorToast(
    collector: FlowCollector<DataResult<EmailDetailSearchResp>>,
    e: Throwable,
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean
){
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    // When errorShowToast is true, this toasts even with an empty label, giving only the failure
    // suffix.
    if (toastMsg.isNotEmpty() || errorShowToast) {
        "${toastMsg}失败".showToast()
    }

    Timber.e("catch: msg:$e")
    for (step in e.stackTrace) {
        Timber.e(step.toString())
    }
}
