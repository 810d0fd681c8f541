/*
 * Collects a Flow of DataResult with one shared loading and error path. onStart shows the loading
 * before upstream runs, catch turns a thrown exception into a toast and an onError call,
 * onCompletion hides the loading on normal end, error or cancellation, and collect splits Success
 * from Failure.
 */
package com.aldetix.jingtu.common.base

import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * 收集仓库返回的结果：showLoading 时期间显示全局 loading；失败时提示服务器给的信息并调用 onError，
 * 成功时把值交给 onSuccess。
 */
suspend fun <T> Flow<DataResult<T>>.runWithToastAndLoading(
    showLoading: Boolean = true,
    onError: (String) -> Unit = {},
    onSuccess: (T) -> Unit
) {
    onStart {
        if (showLoading) (App.appContext as App).showLoading()
    }.catch { err ->
        Timber.e(err)
        // catch only sees upstream exceptions; an exception thrown inside onSuccess or onError in
        // collect goes to the caller.
        val msg = err.message ?: "网络异常"
        showToast(msg)
        onError(msg)
    }.onCompletion {
        if (showLoading) (App.appContext as App).destroyLoading()
    }.collect { result ->
        when (result) {
            is DataResult.Success -> onSuccess(result.value)
            is DataResult.Failure -> {
                // An empty errorMsg shows no toast, but onError is still called with the empty
                // string.
                if (result.errorMsg.isNotEmpty()) showToast(result.errorMsg)
                onError(result.errorMsg)
            }
        }
    }
}
