/*
 * Backs the screen for the player's own items in a room: it reads room and shop state from
 * RoleItemRepo, runs bag and repair requests in viewModelScope, and tells the UI what to do
 * through one-shot LiveEvent flags. Repair takes two calls in order: searchRoleFixItemList stores
 * the query items and asks with flag 0 for the repairable ones, opening the dialog only if some
 * come back; updateRoleFixItemList then resends the same stored query with flag 1 and triggers a
 * refresh. Every request passes through runWithToastAndLoading, which adds the loading overlay,
 * toasts and logging.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.myitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.mapper.both.room.ItemInfo2ModelMapper
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class ItemMyViewModel @Inject constructor(
    val listRepo: RoleItemRepo,
    private val itemInfo2ModelMapper: ItemInfo2ModelMapper
) :
    BaseViewModel() {

    var mode = 0

    val roomInfo: RoomInfoResp get() = listRepo.roomInfoModel

    val roomShopState get() = listRepo.roomItemModel.isShopOpen

    /**
     * True only when the room info's isPublic field equals 0.
     */
    val isPublicUse: Boolean get()=listRepo.roomInfoModel.isPublic==0

    var fixItemList: MutableList<ItemModel> = mutableListOf()
    /**
     * Keeps the items from the last searchRoleFixItemList call, so updateRoleFixItemList submits
     * exactly the same items; it stays empty until that first call.
     */
    var queryFixItemList: MutableList<ItemModel> = mutableListOf()

    protected val _isSecret = MutableLiveData(false)
    val isSecret: LiveData<Boolean>
        get() = _isSecret

    fun setSecretStateFlase() {
        _isSecret.value = false
    }

    fun setSecretState() {
        // The non-null assertion holds because the value starts as false and only Boolean values
        // are ever assigned.
        _isSecret.value = !_isSecret.value!!
    }

    internal val _isOpenFixDialog = MutableLiveData<LiveEvent<Boolean>>()
    val isOpenFixDialog: LiveData<LiveEvent<Boolean>>
        get() = _isOpenFixDialog

    internal val _isRefreshItem = MutableLiveData<LiveEvent<Boolean>>()
    val isRefreshItem: LiveData<LiveEvent<Boolean>>
        get() = _isRefreshItem

    internal val _isBagIdReady = MutableLiveData<LiveEvent<Boolean>>()
    val isBagIdReady: LiveData<LiveEvent<Boolean>>
        get() = _isBagIdReady

    fun searchRoleBags() {
        // search role bag
        viewModelScope.launch {
            // Loading overlay is turned off here; the response value is ignored and success only
            // fires the bag-ready event.
            listRepo.searchRoleBag().runWithToastAndLoading(showLoading = false) {
                _isBagIdReady.value = LiveEvent(true)
            }
        }
    }

    fun searchRoleFixItemList(items: List<ItemModel>) {
        queryFixItemList = items.toMutableList()
        viewModelScope.launch {
            // Flag 0 is the query step; updateRoleFixItemList sends the same list with 1.
            listRepo.searchRoleFixItemList(queryFixItemList, 0).runWithToastAndLoading {
                if (it.fixItemList?.isNotEmpty() == true) {
                    fixItemList =
                        it.fixItemList.let { it.map { itemInfo2ModelMapper.map(it) } } as MutableList<ItemModel>
                    _isOpenFixDialog.value = LiveEvent(true)
                } else {
                    showToast("没有可以修复的物品~")
                    // Cleared so a result from an earlier query cannot feed the dialog.
                    fixItemList = mutableListOf()
                }
            }
        }
    }

    fun updateRoleFixItemList(successFun: () -> Unit) {
        viewModelScope.launch {
            // With toastMsg "修复" the helper toasts "修复成功" on success; successFun runs before the
            // refresh event is posted.
            listRepo.searchRoleFixItemList(queryFixItemList, 1).runWithToastAndLoading(toastMsg = "修复") {
                successFun()
                _isRefreshItem.value = LiveEvent(true)
            }
        }
    }

    private val _toCloseItemIndoDialog = MutableLiveData<LiveEvent<Boolean>>()
    val toCloseItemIndoDialog: LiveData<LiveEvent<Boolean>>
        get() = _toCloseItemIndoDialog

    // 提交修复后关闭dialog
    fun afterSubmitFix() {
        _toCloseItemIndoDialog.value = LiveEvent(true)
    }

    // Collects the request flow with optional loading indicator, toasts for the result and error logging
    private suspend inline fun <T> Flow<DataResult<T>>.runWithToastAndLoading(
        showLoading: Boolean = true,
        toastMsg: String = "",
        errorShowToast: Boolean = false,
        crossinline success: (T) -> Unit
    ) {
        // The overlay appears when collection starts; catch and onCompletion both hide it, so it
        // is hidden after exceptions and after normal completion.
        onStart {
            if (showLoading) {
                (App.appContext as App).showLoading()
            }
        }.catch { err ->
            if (showLoading) {
                (App.appContext as App).destroyLoading()
            }
            // Exceptions toast only when a message or errorShowToast is given; toastMsg "修复"
            // yields "修复失败".
            if (toastMsg.isNotEmpty() || errorShowToast) {
                showToast(toastMsg + "失败")
            }
            Timber.e("catch: msg:$err")
            err.stackTrace.forEach { Timber.e(it.toString()) }
        }.onCompletion {
            if (showLoading) {
                (App.appContext as App).destroyLoading()
            }
        }.collectLatest { result ->
            if (result is DataResult.Failure) {
                val errorMsg = result.errorMsg
                // Without toastMsg the server message is shown only if non-empty; with toastMsg
                // "修复" and errorMsg "x" the toast reads "修复失败: x".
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
                // errorShowToast suppresses the success toast even when toastMsg is set.
                if (toastMsg.isNotEmpty() && !errorShowToast) {
                    showToast(toastMsg + "成功")
                }
                // Only Success results reach the callback, unwrapped to their value; other results
                // skip it.
                success(result.value)
            }
        }
    }
}
