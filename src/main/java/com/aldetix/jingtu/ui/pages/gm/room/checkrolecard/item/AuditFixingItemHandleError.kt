/*
 * Handles a thrown error in a flow of empty-response results: it hides the app-wide loading dialog
 * if asked, may toast a failure, then logs the throwable and its stack.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

suspend fun FlowCollector<DataResult<out EmptyNetworkResponse>>.auditFixingItemHandleError(e: Throwable,showLoading:Boolean, toastMsg:String,errorShowToast:Boolean){
    // 隐藏加载框
    if (showLoading){
        (App.appContext as App).destroyLoading()
    }
    // An empty toastMsg with errorShowToast true still toasts, showing only "失败"; both empty and
    // false skip the toast.
    if (toastMsg.isNotEmpty() || errorShowToast) {
        showToast(toastMsg + "失败")
    }
    Timber.e("catch: msg:" + e)
    e.stackTrace.forEach {
        Timber.e(it.toString())
    }

}
