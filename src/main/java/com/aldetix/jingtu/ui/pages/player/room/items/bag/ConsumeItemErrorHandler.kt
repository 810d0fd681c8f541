package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.App.Companion.appContext
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Handles an exception thrown by the consume-item flow: hides the loading
 * indicator, optionally shows a failure toast and logs the stack trace.
 */
class ConsumeItemErrorHandler(
    private val showLoading: Boolean,
    private val toastMsg: String,
    private val errorShowToast: Boolean

){
    suspend operator fun invoke(
        c: FlowCollector<DataResult<ItemModel>>,
        e: Throwable
    ){
        if (showLoading)
            (appContext as App).destroyLoading()

        // Toasts when a prefix is set or errorShowToast forces it; an empty prefix gives just the
        // failure word.
        if (toastMsg.isNotEmpty() || errorShowToast)
            showToast("${toastMsg}失败")

        Timber.e("catch: msg:$e")
        // Each stack frame is logged on its own line after the exception summary.
        e.stackTrace.forEach {
            Timber.e(it.toString())
        }
    }
}
