/*
 * Handles an exception thrown while deleting an AI image: hides the loading indicator if it was
 * shown, toasts a failure when toastMsg is set or errorShowToast is true, and logs the error with
 * each stack frame. Unlike the create handler, it changes no balance.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.RoleAiImageSelectResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun FlowCollector<DataResult<RoleAiImageSelectResp>>.deleteAiImageOnCatch(
    e: Throwable,
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean
){
    if(showLoading){
        (App.appContext as App).destroyLoading()
    }

    if(toastMsg.isNotEmpty() || errorShowToast){
        showToast("${toastMsg}失败")
    }
    Timber.e("catch: msg:${e}")
    e.stackTrace.forEach {
        Timber.e("${it.toString()}")
    }
}
