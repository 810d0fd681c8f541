/*
 * Handles an exception from the user-info flow. It closes the app-wide loading indicator if one
 * was requested, may show a failure toast, and logs the exception.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.core.UserInfoModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

inline suspend fun FlowCollector<DataResult<UserInfoModel>>.getUserInfoCatch(e: Throwable, showLoading: Boolean, toastMsg: String, errorShowToast: Boolean) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }

    // A toast appears when a label is given or errorShowToast is set, so an empty label with
    // errorShowToast true shows just "失败".
    if (toastMsg.isNotEmpty() || errorShowToast) {
        showToast("${toastMsg}失败")
    }
    Timber.e("catch: msg:${e}")
    // Each stack frame is logged as its own error line.
    for (stackTraceElement in e.getStackTrace()) {
        Timber.e("${stackTraceElement}")
    }
}
