/*
 * Handles an exception thrown by the give-item request. It hides the loading indicator if
 * showLoading is set, may show a failure toast, and logs the exception with every stack frame
 * through Timber.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * 赠送物品
 */
class GiveItemCatch(
    private val showLoading: Boolean,
    private val toastMsg: String,
    private val errorShowToast: Boolean
) {
    suspend operator fun invoke(
        collector: FlowCollector<DataResult<ItemModel>>,
        e: Throwable
    ) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
        // Either a non-empty label or errorShowToast is enough for a toast; an empty label gives
        // only the failure suffix.
        if (toastMsg.isNotEmpty() || errorShowToast) {
            showToast(toastMsg + "失败")
        }

        Timber.e("catch: msg:$e")
        for (ee in e.stackTrace) {
            Timber.e(ee.toString())
        }
    }
}
