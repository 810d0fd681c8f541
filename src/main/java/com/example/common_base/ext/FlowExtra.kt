/*
 * Collects a repository flow of DataResult with shared UI handling. onStart may show the loading
 * indicator, collect sends Success to onSuccess and Failure to a toast, and catch turns thrown
 * errors into a log entry and an optional toast. onCompletion hides the indicator on every ending,
 * whether normal, failed or cancelled.
 */
package com.example.common_base.ext

import com.aldetix.jingtu.App
import com.aldetix.jingtu.network.data.DataResult
import com.example.common_base.base.BaseApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * 收集仓库返回的结果：
 * - isShowLoading 为 true 时，期间显示全局 loading；
 * - 失败时提示：有 toastMsg 时为 "toastMsg失败: 服务器信息"，否则只提示服务器信息；
 * - 成功时把值交给 onSuccess，isShowSuccessToast 且有 toastMsg 时提示 "toastMsg成功"；
 * - 出现异常时提示 "toastMsg失败"（没有 toastMsg 时不提示）并记日志。
 */
suspend inline fun <T> Flow<DataResult<T>>.runWithToastAndLoading(
    isShowLoading: Boolean = true,
    toastMsg: String = "",
    isShowSuccessToast: Boolean = false,
    crossinline onSuccess: (T) -> Unit
) {
    onStart {
        // Only when the application object is an App; otherwise the cast yields null and no
        // loading is shown.
        if (isShowLoading) (BaseApplication.appContext as? App)?.showLoading()
    }.catch { err ->
        Timber.e(err, "runWithToastAndLoading: $toastMsg")
        // catch sits upstream of collect, so an exception thrown inside onSuccess is not caught
        // here and reaches the caller.
        if (toastMsg.isNotEmpty()) showToast(toastMsg + "失败")
    }.onCompletion {
        if (isShowLoading) (BaseApplication.appContext as? App)?.destroyLoading()
    }.collect { result ->
        when (result) {
            is DataResult.Success -> {
                if (isShowSuccessToast && toastMsg.isNotEmpty()) showToast(toastMsg + "成功")
                onSuccess(result.value)
            }
            is DataResult.Failure -> {
                if (toastMsg.isEmpty()) {
                    showToast(result.errorMsg)
                } else {
                    // Example: toastMsg "Save" with errorMsg "timeout" shows "Save失败: timeout".
                    showToast("${toastMsg}失败: ${result.errorMsg}")
                }
            }
        }
    }
}
