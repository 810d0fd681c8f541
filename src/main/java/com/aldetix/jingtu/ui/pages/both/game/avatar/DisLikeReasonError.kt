/*
 * Handles an exception from the dislike request flow by closing the loading indicator if it was
 * opened, optionally showing a failure toast, and logging the error with each stack frame.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

fun disLikeReasonError(
    collector:FlowCollector<DataResult<EmptyNetworkResponse>>,
    e: Throwable,
    showLoading:Boolean,
    toastMsg:String,
    errorShowToast:Boolean
){
    if (showLoading) (App.appContext as App).destroyLoading()
    // The toast fires when a prefix is given or errorShowToast is set; an empty prefix leaves only
    // the suffix.
    if(toastMsg.isNotEmpty() || errorShowToast){
        showToast(toastMsg+"失败")
    }
    Timber.e("catch: msg:$e")
    e.stackTrace.forEach {Timber.e(it.toString())}
}
