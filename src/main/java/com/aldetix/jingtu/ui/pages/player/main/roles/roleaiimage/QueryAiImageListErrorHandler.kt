/*
 * Builds a flow catch handler for the image list query that dismisses the app's loading indicator
 * when showLoading is set, then may toast a failure and logs the exception.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.RoleAiImageListResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

fun QueryAiImageListErrorHandler(
    showLoading: Boolean = false,
    toastMsg: String = "",
    errorShowToast: Boolean = false,
): suspend FlowCollector<DataResult<RoleAiImageListResp>>.(Throwable) -> Unit = { e ->
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    if (toastMsg.isNotEmpty() || errorShowToast) {
        "${toastMsg}失败".showToast()
    }
    Timber.e("catch: msg:$e")
    e.stackTrace.forEach { Timber.e(it.toString()) }
}
