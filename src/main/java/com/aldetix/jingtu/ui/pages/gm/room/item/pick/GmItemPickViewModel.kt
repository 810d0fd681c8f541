/*
 * Backs the GM pick-area screen: it loads the pick items and pick money from GmItemRepo, lets the
 * GM remove money or clear the whole area, and exposes the results as LiveData. Each action
 * launches in viewModelScope and collects a repo flow through the same chain. That chain shows the
 * app-wide loading indicator on start and hides it on completion. It turns a DataResult into
 * toasts and state updates, and it logs any thrown error. Item results go into the base class's
 * _originalItems, and the money goes into _pickMoney. The filtered list then puts a money row in
 * front of the items.
 */
package com.aldetix.jingtu.ui.pages.gm.room.item.pick

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.GmItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.adapter.MoneyItem
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmItemPickViewModel @Inject constructor(
    val repo: GmItemRepo
): BaseItemViewModel() {

    /**
     * Holds the pick-area money amount as last set by refreshItems, removeMoney or clearPickItems;
     * only this class writes it.
     */
    private val _pickMoney = MutableLiveData<Int>()
    val pickMoney: LiveData<Int> = _pickMoney

    override fun refreshItems() {
        viewModelScope.launch {
            // With this empty prefix, no toast is shown on success or on a thrown error. A Failure
            // toasts only the server's errorMsg, and only when that message is not empty.
            val toastMsg = ""
            // The flow is collected inside viewModelScope, so the request is cancelled when the
            // ViewModel is cleared.
            repo.searchPickItemsByGM()
                // loading is shown while the request runs, the outcome is toasted
                .onStart { (App.appContext as App).showLoading() }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty()) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { element -> Timber.e(element.toString()) }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { dataResult ->
                    when (dataResult) {
                        is DataResult.Failure -> {
                            val errorMsg = dataResult.errorMsg
                            if (toastMsg.isEmpty()) {
                                if (errorMsg.isNotEmpty()) {
                                    showToast(errorMsg)
                                }
                            } else {
                                showToast("${toastMsg}失败: $errorMsg")
                            }
                            Timber.e("fail: $errorMsg")
                        }
                        is DataResult.Success -> {
                            if (toastMsg.isNotEmpty()) {
                                showToast(toastMsg + "成功")
                            }
                            val model = dataResult.value
                            // Feeds the base class's item list; the base class presumably
                            // re-filters it for display.
                            _originalItems.value = model.pickItems
                            _pickMoney.value = model.pickMoneyAmount
                        }
                        else -> {}
                    }
                }
        }
    }

    fun removeMoney(count: Int, dialog: DialogFragment) {
        viewModelScope.launch {
            // The prefix embeds the current money unit from GameInfoLocalStorage, read once when
            // the call is launched; toasts append the failure or success suffix to it.
            val toastMsg = "移除${GameInfoLocalStorage.moneyUnit}"
            repo.removeMoney(count)
                .onStart { (App.appContext as App).showLoading() }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty()) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { element -> Timber.e(element.toString()) }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { dataResult ->
                    when (dataResult) {
                        is DataResult.Failure -> {
                            val errorMsg = dataResult.errorMsg
                            if (toastMsg.isEmpty()) {
                                if (errorMsg.isNotEmpty()) {
                                    showToast(errorMsg)
                                }
                            } else {
                                // Failure toast format is prefix, failure suffix, colon, then the
                                // server message, even when that message is empty.
                                showToast("${toastMsg}失败: $errorMsg")
                            }
                            Timber.e("fail: $errorMsg")
                        }
                        is DataResult.Success -> {
                            if (toastMsg.isNotEmpty()) {
                                showToast(toastMsg + "成功")
                            }
                            //从后端返回之后进行本地更新
                            val newMoneyAmount = dataResult.value
                            // The backend returns the remaining amount, not the amount removed. If
                            // 100 were held and 30 removed, the result would be 70, and pickMoney
                            // shows that.
                            _pickMoney.value = newMoneyAmount
                            // The dialog is dismissed only on Success. On Failure or a thrown
                            // error it stays open, so the GM can retry.
                            dialog.dismiss()
                        }
                        else -> {}
                    }
                }
        }
    }

    fun clearPickItems() {
        viewModelScope.launch {
            val toastMsg = "拾取区清空"
            repo.clearPickItems()
                .onStart { (App.appContext as App).showLoading() }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty()) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { element -> Timber.e(element.toString()) }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { dataResult ->
                    when (dataResult) {
                        is DataResult.Failure -> {
                            val errorMsg = dataResult.errorMsg
                            if (toastMsg.isEmpty()) {
                                if (errorMsg.isNotEmpty()) {
                                    showToast(errorMsg)
                                }
                            } else {
                                showToast("${toastMsg}失败: $errorMsg")
                            }
                            Timber.e("fail: $errorMsg")
                        }
                        is DataResult.Success -> {
                            if (toastMsg.isNotEmpty()) {
                                showToast(toastMsg + "成功")
                            }
                            // The local state is reset directly instead of refetched. The empty
                            // list and the zero amount mirror the cleared area.
                            _originalItems.value = ArrayList()
                            _pickMoney.value = 0
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Adds a money row to the base filtered list.
     */
    override fun getUpdateItemsByFilter(originItems: List<ItemModel>): MutableList<Any> {
        val items = super.getUpdateItemsByFilter(originItems).toMutableList()
        // A null value counts as hidden, so the money row appears unless the search bar is
        // explicitly shown.
        if (this.isSearchBarShown.value != true) {
            // The amount is read from repo.roomItemModel, not from the pickMoney LiveData.
            val moneyAmount = repo.roomItemModel.pickMoneyAmount
            if (moneyAmount != 0) {
                // The row is inserted at index 0 and only for a non-zero amount. For example,
                // amount 50 with filtered items [a, b] yields [MoneyItem(50), a, b], while amount
                // 0 leaves [a, b].
                items.add(0, MoneyItem(moneyAmount))
            }
        }
        return items
    }

    /**
     * Returns the repo's room info directly, with no request and no loading indicator.
     */
    fun getRoomInfo(): RoomInfoResp = repo.roomInfo

    /**
     * Reads the amount straight from the repo's room model rather than from pickMoney.
     */
    fun getPickMoneyAmount(): Int  = repo.roomItemModel.pickMoneyAmount

}
