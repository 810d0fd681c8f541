/*
 * Reacts to an exception in the copy-item-to-GM flow by dismissing the loading indicator, showing
 * a failure toast, and logging the exception with its stack trace.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.gm.GmItemsModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun FlowCollector<DataResult<GmItemsModel>>.copyUserItemToGmErrorHandler(
    e: Throwable,
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
    // Either flag turns the toast on, so an empty toastMsg with errorShowToast true shows only the
    // failure suffix.
    if (toastMsg.isNotEmpty() || errorShowToast) {
        showToast("${toastMsg}失败")
    }
    Timber.e("catch: msg:$e")
    for (errorLine in e.stackTrace) {
        Timber.e(errorLine.toString())
    }

}
