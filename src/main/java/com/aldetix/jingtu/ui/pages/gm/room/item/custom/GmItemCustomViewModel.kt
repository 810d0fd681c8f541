/*
 * View model for the GM custom-item page. It fills the base class's _originalItems from the
 * repository's custom item list, both on refresh and after a deletion succeeds. Deletion collects
 * the repository's flow in viewModelScope and shows the app's loading indicator while it runs. It
 * reports the outcome with toasts and Timber logs.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.custom

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.GmItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmItemCustomViewModel @Inject constructor(private val repo: GmItemRepo) : BaseItemViewModel() {

    override fun refreshItems() {
        viewModelScope.launch {
            // Refresh only copies repo.gmItemModel.customItems into the base list; this function
            // makes no other repository call.
            _originalItems.value = repo.gmItemModel.customItems
        }
    }

    fun getRoomInfo(): RoomInfoResp = repo.roomInfo

    /**
     * 删除自定义物品
     */
    fun deleteCustomItems(items: List<ItemModel>) {
        viewModelScope.launch {
            // Shared prefix for every toast below, with the success or failure suffix added at
            // each use.
            val toastMsg = "删除物品"
            repo.deleteCustomItems(items)
                .onStart { (App.appContext as App).showLoading() }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    // A thrown exception lands here, so the toast carries no error message, and
                    // the stack trace is logged one frame per line.
                    showToast(toastMsg + "失败")
                    Timber.e("catch: msg:$err")
                    for (element in err.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { result: DataResult<EmptyNetworkResponse> ->
                    if (result is DataResult.Failure) {
                        // A Failure comes as an ordinary emission rather than an exception, so its
                        // errorMsg can be shown to the user.
                        val errorMsg = result.errorMsg
                        showToast("$toastMsg" + "失败: " + errorMsg)
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        showToast(toastMsg + "成功")
                        // Reload the list after deletion and clear the selection
                        _originalItems.value = repo.gmItemModel.customItems
                        itemAdapter.unSelectAll()
                    }
                }
        }
    }
}
