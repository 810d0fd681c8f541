/*
 * Gives the current item to another player's role. When invoked with the chosen roles, it launches
 * in the view model's scope and calls moveItemFromBagToOtherRole with the item, the count held in
 * the shared IntRef and the first role's ids. The app-wide loading indicator covers the resulting
 * flow. A Success either replaces the item or navigates back.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * 赠送道具
 */
internal class GiveItemHandler(private val viewModel: CustomServerItemInfoViewModel, private val cout: Ref.IntRef) : (List<RoleInfoResp>) -> Unit {
    /**
     * Only roles[0] is used, so an empty list or a null item throws inside the launched coroutine
     * before any request is made. cout.element is read at this point, so the count sent is
     * whatever the caller set last, not the count at construction.
     */
    override fun invoke(roles: List<RoleInfoResp>) {
        viewModel.viewModelScope.launch {
            viewModel.repo.moveItemFromBagToOtherRole(
                viewModel.item.value!!,
                cout.element,
                roles[0].usrId,
                roles[0].rolId
            )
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
                    // Only exceptions from upstream of catch reach here. They are logged with one
                    // entry per stack frame and are not rethrown, so the collector receives no
                    // result.
                    Timber.e("catch: msg:$e")
                    for (element in e.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    // This runs after both normal completion and a caught exception, so the
                    // loading indicator is dismissed either way.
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
                        // A null payload sends the page back through route. A non-null payload
                        // replaces _item so the page shows the updated item.
                        val data: ItemModel? = result.value
                        if (data == null) {
                            viewModel.route.back()
                        } else {
                            viewModel._item.value = data
                        }
                    }
                }
        }
    }
}
