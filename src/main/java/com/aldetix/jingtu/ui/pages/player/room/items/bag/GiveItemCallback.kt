/*
 * Moves the view model's current item out of the bag to another role when invoked with a list of
 * role records, running the repository flow in viewModelScope. The app-wide loading indicator is
 * shown on start and hidden on error and on completion. A failure result is toasted and logged. A
 * success result either navigates back or replaces the observed item.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * cout is a shared Ref.IntRef, so the quantity sent is whatever the holder last stored in element
 * at invoke time, not a value fixed at construction.
 */
internal class GiveItemCallback(
    private val viewModel: UsBagItemInfoViewModel,
    private val cout: Ref.IntRef
) : (List<RoleInfoResp>) -> Unit {

    override fun invoke(list: List<RoleInfoResp>) {
        viewModel.viewModelScope.launch {

            val showLoading = true
            val toastMsg = ""
            val errorShowToast = false

            // Only list[0] supplies the user and role ids, and later entries are ignored. An empty
            // list or a null item throws here, before the flow starts, so no loading indicator
            // appears.
            viewModel.repo.moveItemFromBagToOtherRole(
                viewModel.item.value!!,
                cout.element,
                list[0].usrId,
                list[0].rolId
            )
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch {
                    // Because catch handles the exception, onCompletion still runs afterwards, so
                    // on error destroyLoading is called twice.
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    if (toastMsg.isNotEmpty() || errorShowToast)
                        showToast("${toastMsg}失败")
                    Timber.e("catch: msg:$it")
                    it.stackTrace.forEach { stackTrace ->
                        Timber.e(stackTrace.toString())
                    }
                }
                .onCompletion {
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errMsg = result.errorMsg
                        // With an empty toastMsg only the server message is shown, and only when
                        // it is non-empty; otherwise toastMsg is prefixed to the failure text.
                        if (toastMsg.isEmpty()) {
                            if (errMsg.isNotEmpty()) {
                                showToast(errMsg)
                            }
                        } else {
                            showToast(toastMsg + "失败: $errMsg")
                        }
                        Timber.e("fail: $errMsg")
                    }

                    if (result is DataResult.Success) {
                        val any =result.value
                        if (toastMsg.isNotEmpty() && !errorShowToast)
                            showToast("${toastMsg}成功")
                        val data = any
                        // A null success value pops the route; a non-null one becomes the new item
                        // state.
                        if (data==null)
                            viewModel.route.back()
                        else
                            viewModel._item.value = data
                    }
                }
        }
    }
}
