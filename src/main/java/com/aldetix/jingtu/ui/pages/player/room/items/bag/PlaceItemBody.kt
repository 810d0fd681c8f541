/*
 * Places the current item at itemIndex through the repository flow, keeps the app loading
 * indicator up while it runs, reports failures by toast and log, then returns to the previous page
 * or stores the returned model.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * [UsBagItemInfoViewModel.placeItem] 的内部方法: 放置物品并处理返回结果
 */
internal suspend fun UsBagItemInfoViewModel.placeItemBody(itemIndex: Int) {
    // These flags are fixed locals, so loading always shows and the only possible toast is a
    // Failure's non-empty errorMsg.
    val showLoading = true
    val toastMsg = ""
    val errorShowToast = false
    // item.value must be non-null here, or !! throws before the flow exists.
    repo.placeItem(item.value!!, itemIndex)
        .onStart {
            if (showLoading) {
                (App.appContext as App).showLoading()
            }
        }
        .catch { e ->
            if (showLoading) {
                (App.appContext as App).destroyLoading()
            }
            // catch only sees errors from the repository flow and onStart, not from collectLatest
            // below.
            if (toastMsg.isNotEmpty() || errorShowToast) {
                showToast("${toastMsg}失败")
            }
            Timber.e("catch: msg:$e")
            e.stackTrace.forEach { Timber.e(it.toString()) }
        }
        .onCompletion {
            if (showLoading) {
                (App.appContext as App).destroyLoading()
            }
        }
        .collectLatest { result ->
            if (result is DataResult.Failure) {
                val errorMsg = result.errorMsg
                // With no prefix, the server's errorMsg is shown alone, or nothing if it is empty.
                if (toastMsg.isEmpty()) {
                    if (errorMsg.isNotEmpty()) {
                        showToast(errorMsg)
                    }
                } else {
                    showToast("${toastMsg}失败: $errorMsg")
                }
                Timber.e("fail: $errorMsg")
            }
            // Any DataResult that is neither Failure nor Success passes with no effect.
            if (result is DataResult.Success) {
                if (toastMsg.isNotEmpty() && !errorShowToast) {
                    showToast("${toastMsg}成功")
                }
                // result为null时返回上一页, 否则刷新物品
                val model: ItemModel? = result.value
                if (model == null) {
                    route.back()
                } else {
                    _item.value = model
                }
            }
        }
}
