/*
 * Handles a thrown error by hiding the loading indicator if showLoading is set, optionally
 * toasting a failure, and logging the exception and each stack frame.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * [UsBagItemInfoViewModel.selectBigItem]
 * 的内部方法: 表示有错误的时候的方法
 */
internal suspend inline fun FlowCollector<DataResult<out ItemModel>>.selectBigItemOnError(
    e: Throwable, showLoading: Boolean, toastMsg: String, errorShowToast: Boolean
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    // A toast appears when a prefix is given or errorShowToast forces it; with an empty prefix the
    // text is just 失败.
    if (toastMsg.isNotEmpty() || errorShowToast) {
        showToast("${toastMsg}失败")
    }

    Timber.e("catch: msg:$e")
    e.stackTrace.forEach { Timber.e(it.toString()) }
}
