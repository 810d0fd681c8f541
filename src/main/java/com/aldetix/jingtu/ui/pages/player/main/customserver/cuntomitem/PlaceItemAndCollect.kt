/*
 * Stores the view model's current item at a given position through the repository's placeItem and
 * applies the result to the same view model. As a suspend extension it runs in the caller's
 * coroutine and returns only after the flow finishes. The app-wide loading indicator is shown from
 * the start of the flow until its completion.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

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
 * 暂存物品
 * @param position Int
 * @receiver CustomServerItemInfoViewModel
 */
internal suspend fun CustomServerItemInfoViewModel.placeItemAndCollect(position: Int) {
    // item.value must be non-null. Otherwise the !! throws here, before the flow is built and
    // before the loading indicator appears.
    this.repo.placeItem(this.item.value!!, position)
        .onStart {
            val isLoading = true

            if (isLoading) {
                (App.appContext as App).showLoading()
            }
        }
        .catch { e ->
            val showLoading = true
            if (showLoading) {
                (App.appContext as App).destroyLoading()
            }
            val toastMsg = ""
            val errorShowToast = false
            if (toastMsg.isNotEmpty() || errorShowToast) {
                showToast("${toastMsg}失败")
            }
            Timber.e("catch: msg:$e")
            // Caught exceptions are logged frame by frame and swallowed, so the function then
            // returns normally instead of throwing.
            for (element in e.stackTrace) {
                Timber.e(element.toString())
            }
        }
        .onCompletion {
            val closeDefaultOnCompletion = true
            if (closeDefaultOnCompletion) {
                (App.appContext as App).destroyLoading()
            }
        }
        .collectLatest { result ->
            val toastMsg = ""
            val errorShowToast = false
            if (result is DataResult.Failure) {
                val errorMsg = result.errorMsg
                if (toastMsg.isEmpty()) {
                    if (errorMsg.isNotEmpty()) {
                        showToast(errorMsg)
                    }
                } else {
                    showToast("${toastMsg}失败: $errorMsg")
                }
                Timber.e("fail: $errorMsg")
            }
            if (result is DataResult.Success) {
                if (toastMsg.isNotEmpty() && !errorShowToast) {
                    showToast("${toastMsg}成功")
                }
                // A null payload navigates back through route. A non-null payload becomes the new
                // _item.
                val data: ItemModel? = result.value
                if (data == null) {
                    route.back()
                } else {
                    this@placeItemAndCollect._item.value = data
                }
            }
        }
}
