/*
 * Manages a shop's open flag and item list. Each action launches a repository request flow in
 * viewModelScope and passes it through runWithToastAndLoading, which shows a loading indicator,
 * shows toasts for the outcome and, only on DataResult.Success, runs a callback that updates
 * isShopOpen or the inherited _originalItems. The repository's roomItemModel is read as the
 * current shop state, both to skip redundant open or close requests and to refresh the screen
 * without a request.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.GmItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmItemShopViewModel @Inject constructor(
    val repo: GmItemRepo,
) : BaseItemViewModel() {

    private val _isShopOpen = MutableLiveData<Boolean>()
    val isShopOpen: LiveData<Boolean> = _isShopOpen

    override fun refreshItems() {
        viewModelScope.launch {
            // An empty toastMsg means no success toast, and a failure shows only the server's
            // errorMsg, if that is non-empty.
            repo.searchShopItemsByGM().runWithToastAndLoading(true, "", false) {
                _isShopOpen.value = it.isShopOpen
                _originalItems.value = it.shopItems
            }
        }
    }

    fun clearShopItems(){
        viewModelScope.launch {
            repo.clearShopItems().runWithToastAndLoading(true, "商店清空", false) {
                _originalItems.value = ArrayList()
            }
        }
    }

    fun openShop(openShop:Boolean){
        // If the requested state already matches the repo's cached model, no request is sent and
        // no toast appears.
        if(openShop==repo.roomItemModel.isShopOpen)return

        viewModelScope.launch {
            val message = if (openShop) "开启商店" else "关闭商店"
            repo.openShop(openShop).runWithToastAndLoading(true, message, false) {
                _isShopOpen.value = openShop
            }
        }
    }

    fun deleteGoods(items: List<ItemModel>,successFun:()->Unit) {
        viewModelScope.launch {
            repo.deleteShopItemsByGm(items).runWithToastAndLoading(true, "删除商品", false) {
                // The list is read back from the repo's model instead of removing the items
                // locally; the selection is then cleared before the caller's callback runs.
                _originalItems.value = repo.roomItemModel.shopItems
                itemAdapter.unSelectAll()
                successFun()
            }
        }
    }

    /**
     * Copies the repo's cached model into both LiveData fields without a network call.
     */
    fun updateItems() {
        viewModelScope.launch {
            val model = repo.roomItemModel
            _isShopOpen.value = model.isShopOpen
            _originalItems.value = model.shopItems
        }
    }

    // Collects a request flow with a loading indicator and toasts for failure and success
    private suspend inline fun <T> Flow<DataResult<T>>.runWithToastAndLoading(
        showLoading: Boolean,
        toastMsg: String,
        errorShowToast: Boolean,
        crossinline onSuccess: (T) -> Unit,
    ) {
        onStart {
            if (showLoading) {
                (App.appContext as App).showLoading()
            }
        }.catch { err ->
            if (showLoading) {
                (App.appContext as App).destroyLoading()
            }
            // A thrown error uses the generic failure toast, whereas a DataResult.Failure (handled
            // below) can include the server message.
            if (toastMsg.isNotEmpty() || errorShowToast) {
                showToast(toastMsg + "失败")
            }
            Timber.e("catch: msg:$err")
            err.stackTrace.forEach { Timber.e(it.toString()) }
        }.onCompletion {
            // onCompletion runs both after normal completion and after an error.
            if (showLoading) {
                (App.appContext as App).destroyLoading()
            }
        }.collectLatest { result ->
            if (result is DataResult.Failure) {
                val errorMsg = result.errorMsg
                if (toastMsg.isEmpty()) {
                    if (errorMsg.isNotEmpty()) {
                        showToast(errorMsg)
                    }
                } else {
                    showToast(toastMsg + "失败: " + errorMsg)
                }
                Timber.e("fail: $errorMsg")
            }
            if (result is DataResult.Success) {
                // With errorShowToast true, a success shows no toast even when toastMsg is set.
                if (toastMsg.isNotEmpty() && !errorShowToast) {
                    showToast(toastMsg + "成功")
                }
                onSuccess(result.value)
            }
        }
    }
}
