/*
 * Handles an exception thrown upstream in the move flow. It hides loading if asked, may show a
 * toast, and logs the exception and each stack frame. It emits nothing, so the result collector is
 * not called for this error.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.us.RoleItemsModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class MoveItemOnCatch internal constructor(private val showLoading: Boolean, private val toastMsg: String, private val errorShowToast: Boolean) : suspend (FlowCollector<DataResult<RoleItemsModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DataResult<RoleItemsModel>>, e: Throwable) { // 请求失败后
        if (showLoading) {
            (App.appContext as App).destroyLoading()
        }
        // With an empty message but errorShowToast set, the toast holds only the failure suffix.
        if (!toastMsg.isEmpty() || errorShowToast) { // 设置了Toast消息 或 要求显示错误Toast
            val toas: String = "${toastMsg}失败"
            showToast(toas)
        }
        Timber.e("catch: msg:${e}")
        for (item in e.stackTrace) {
            Timber.e(item.toString())
        }
    }
}
