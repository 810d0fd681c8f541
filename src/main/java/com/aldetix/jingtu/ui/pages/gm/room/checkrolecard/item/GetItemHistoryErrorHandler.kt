/*
 * Handles an exception in the item-history fetch: dismisses the loading indicator if requested,
 * shows a failure toast, and logs the exception and every stack frame. It then runs the caller's
 * failFun callback.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun FlowCollector<DataResult<ItemModel>>.getItemHistoryErrorHandler(
    e: Throwable,
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean,
    failFun: () -> Unit
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    if (toastMsg.isNotEmpty() || errorShowToast) {
        showToast("${toastMsg}失败")
    }
    Timber.e("catch: msg:$e")
    for (errorLine in e.stackTrace) {
        Timber.e(errorLine.toString())
    }
    // failFun runs last, after the loading indicator is gone and the toast has been shown.
    failFun()

}
