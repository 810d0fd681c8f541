/*
 * Reacts to an exception from an EmailByCodeResp request: closes the shared App loading indicator
 * when showLoading is set, may toast a failure, then logs the exception and each stack frame.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.EmailByCodeResp
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * user_mine_vm 数据错误状态处理
 */
class EmailByCodeErrorHandler(
    private val showLoading: Boolean,
    private val toastMsg: String,
    private val errorShowToast: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<DataResult<EmailByCodeResp>>, e: Throwable) {
        if (showLoading) (App.appContext as App).destroyLoading()
        // An empty toastMsg with errorShowToast set still toasts, showing only the failure suffix.
        if (toastMsg.isNotEmpty() || errorShowToast) showToast("${toastMsg}失败")
        Timber.e("catch: msg:$e")
        e.stackTrace.forEach {
            Timber.e(it.toString())
        }
    }
}
