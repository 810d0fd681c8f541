/*
 * Handles an exception thrown by the bag-item delete request. It hides the app-wide loading
 * indicator when this request showed one, may show a failure toast, then logs the exception and
 * each stack frame through Timber.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * 删除背包物品
 */
class DeleteBagItemCatch(
    private val showLoading: Boolean,
    private val toastMsg: String,
    private val errorShowToast: Boolean
) {
    suspend operator fun invoke(
        collector: FlowCollector<DataResult<RoleItemsModel>>,
        e: Throwable
    ) {
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
        // A toast appears if a label is set or errorShowToast is true; with an empty label, only
        // the failure suffix is shown.
        if (toastMsg.isNotEmpty() || errorShowToast) {
            showToast(toastMsg + "失败")
        }

        Timber.e("catch: msg:$e")
        for (ee in e.stackTrace) {
            Timber.e(ee.toString())
        }
    }
}
