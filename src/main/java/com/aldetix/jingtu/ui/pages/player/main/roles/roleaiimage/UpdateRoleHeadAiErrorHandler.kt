/*
 * Handles an error thrown by the role head AI update by dismissing the loading indicator when
 * showLoading is set, toasting a failure and logging the exception and each stack frame through
 * Timber.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.roleaiimage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class UpdateRoleHeadAiErrorHandler(
    private val showLoading: Boolean,
    private val toastMsg: String,
    private val errorShowToast: Boolean
) {
    suspend operator fun invoke(
        collector: FlowCollector<DataResult<EmptyNetworkResponse>>,
        e: Throwable
    ) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }

        // errorShowToast alone triggers the toast, so an empty toastMsg shows just "失败".
        if (toastMsg.isNotEmpty() || errorShowToast) {
            showToast("${toastMsg}失败")
        }

        Timber.e("catch: msg:$e")
        e.stackTrace.forEach {
            Timber.e(it.toString())
        }
    }
}
