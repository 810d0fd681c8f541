/*
 * Handles an exception from the storage-item deletion flow by hiding the app loading indicator if
 * it was shown, optionally toasting a failure, and logging the throwable.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

suspend fun FlowCollector<DataResult<RoleItemsModel>>.deleteStorageItemCatch(
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean,
    e: Throwable
) {
    if (showLoading) (App.appContext as App).destroyLoading()
    // With an empty toastMsg but errorShowToast set, the toast reads only 失败.
    if (toastMsg.isNotEmpty() || errorShowToast) showToast("${toastMsg}失败")
    Timber.e("catch: msg:$e")
    e.stackTrace.forEach { Timber.e(it.toString()) }
}
