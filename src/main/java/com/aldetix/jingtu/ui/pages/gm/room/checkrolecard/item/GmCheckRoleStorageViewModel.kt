/*
 * Exposes a role's storage items, other-server storage items, money amount and storage-open flag
 * as LiveData, read from RoleItemRepo, and toggles the storage state through GmItemRepo.
 * refreshItems copies the repository snapshot into the LiveData fields, while openStorage sends a
 * request, shows a loading indicator and toasts, and updates the flag from the result.
 * checkStorageStatus re-reads only the open flag.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.GmItemRepo
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import com.aldetix.jingtu.ui.pages.player.room.items.bag.ItemToOtherServerAdapter
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Storage items go into _originalItems, which comes from BaseItemViewModel; the other fields here
 * are declared locally.
 */
class GmCheckRoleStorageViewModel @Inject constructor(
    private val roleItemsRepo: RoleItemRepo,
    private val gmItemsRepo: GmItemRepo
) : BaseItemViewModel() {

    private val _myMoney: MutableLiveData<Int> = MutableLiveData()
    val myMoney: LiveData<Int> = _myMoney

    private val _isStorageOpen = MutableLiveData<Boolean>()
    val isStorageOpen: LiveData<Boolean>
        get() = _isStorageOpen

    /**
     * Built on first access with an empty list.
     */
    val itemToOtherServerAdapter by lazy {
        ItemToOtherServerAdapter(ArrayList(), false)
    }

    private val _otherServerStorageItems = MutableLiveData<List<ItemModel>>()
    val otherServerStorageItems: LiveData<List<ItemModel>>
        get() = _otherServerStorageItems

    /**
     * Seeds an empty list so observers see a non-null value before the first refreshItems.
     */
    init {
        _otherServerStorageItems.value = ArrayList()
    }

    /**
     * Reads the role repo's cached models and posts each value inside viewModelScope; no network
     * call is made here.
     */
    override fun refreshItems() {
        viewModelScope.launch {
            val itemModel = roleItemsRepo.roleItemModel
            _originalItems.value = itemModel.storageItems
            _otherServerStorageItems.value = itemModel.otherServerStorageItems
            _myMoney.value = itemModel.myMoneyAmount
            _isStorageOpen.value = roleItemsRepo.roomItemModel.isStorageOpen
        }
    }

    fun openStorage(isOpen: Boolean) {
        // Compares against the GM repo's cached flag, so a request for the current state sends
        // nothing, shows no loading and no toast.
        if (isOpen == gmItemsRepo.roomItemModel.isStorageOpen) return
        viewModelScope.launch {
            val toastMsg = if (isOpen) "开启仓库" else "关闭仓库"

            // onStart shows the loading indicator; catch and onCompletion both dismiss it, and
            // collectLatest handles each DataResult emitted.
            gmItemsRepo.openStorage(isOpen)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    // Re-posting the unchanged value notifies observers again, so a switch that
                    // already moved can return to the stored state.
                    _isStorageOpen.value = _isStorageOpen.value
                    if (toastMsg.isNotEmpty()) {
                        showToast("${toastMsg}失败")
                    }
                    Timber.e("catch: msg:$err")
                    // Logs the stack one frame per entry.
                    err.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest {
                    // DataResult types other than Success and Failure are ignored.
                    when (it) {
                        is DataResult.Success -> {
                            if (toastMsg.isNotEmpty()) {
                                showToast("${toastMsg}成功")
                            }
                            // The open flag changes only on Success; a Failure or a caught
                            // exception re-posts the previous value so observers restore it.
                            _isStorageOpen.value = isOpen
                        }
                        is DataResult.Failure -> {
                            val errorMsg = it.errorMsg
                            _isStorageOpen.value = _isStorageOpen.value
                            if (toastMsg.isEmpty()) {
                                if (errorMsg.isNotEmpty()) {
                                    showToast(errorMsg)
                                }
                            } else {
                                // The failure toast names the action and appends the server's
                                // message.
                                showToast("${toastMsg}失败: $errorMsg")
                            }
                            Timber.e("fail: $errorMsg")
                        }
                        else -> {}
                    }
                }
        }
    }

    /**
     * Synchronous read of the role repo's cached flag, with no request.
     */
    fun checkStorageStatus() {
        val isOpen = roleItemsRepo.roomItemModel.isStorageOpen
        _isStorageOpen.value = isOpen
    }
}
