/*
 * Handles failed IM connection coroutines when a user id is stored, retrying through a
 * token-expired or connect-failed handler launched in the view model's scope. It counts attempts
 * in the view model's connectTimes. After three counted retries, the next failure resets the
 * counter instead of retrying, so a later failure starts a fresh cycle.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.utils.SpUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ConnectExceptionHandler(key:CoroutineExceptionHandler.Key,private val viewModel: AppViewModel) :AbstractCoroutineContextElement(key),CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // An empty stored id ends handling here, with no retry and connectTimes left unchanged.
        if (StringUtils.isEmpty(SpUtil.getId())) {
            return
        }
        // Trace: connectTimes goes 0→1→2→3 over three retries. The fourth failure sees 3, resets
        // it to 0 and launches nothing.
        if (viewModel.connectTimes >= 3) {
            viewModel.connectTimes = 0
        } else {
            // Message "6206" takes the imTokenExpiredHandler path silently, while every other failure
            // uses imConnectFailedHandler and toasts.
            if (exception.message == "6206") {
                viewModel.viewModelScope.launch {
                    imTokenExpiredHandler(viewModel)
                }
            } else {
                viewModel.viewModelScope.launch {
                    imConnectFailedHandler(viewModel)
                }
                showToast("连接失败,正在尝试重新登录聊天系统......")
            }
            // The count rises right after launching, without waiting for the launched handler to
            // finish.
            viewModel.connectTimes++

        }
    }

}
