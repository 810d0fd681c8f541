/*
 * View model for a GM room control panel that reports whether the shop and the storage are open
 * and what the experience limit is, each as read-only LiveData. The open flags are first copied
 * from the repo's shared roomItemModel by checkStatus. openShop and openStorage each send one
 * toggle request through the repo's flow and show a loading overlay while it runs. They report the
 * outcome as a toast and set the matching flag only on success. queryRomPriceLimit fetches the
 * limit the same way but without a loading overlay.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.repo.room.GmItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmFunctionViewModel @Inject constructor(
    private val repo: GmItemRepo
) : BaseItemViewModel() {

    /**
     * These MutableLiveData fields start with no value, so observers get nothing until
     * checkStatus, a successful toggle or a successful limit query sets them.
     */
    private val _isStorageOpen = MutableLiveData<Boolean>()
    private val isStorageOpen: LiveData<Boolean> = _isStorageOpen

    private val _isShopOpen = MutableLiveData<Boolean>()
    private val isShopOpen: LiveData<Boolean> = _isShopOpen

    private val _romExpLimit = MutableLiveData<Int>()
    private val romExpLimit: LiveData<Int> = _romExpLimit

    fun isStorageOpen(): LiveData<Boolean> = isStorageOpen

    fun isShopOpen(): LiveData<Boolean> = isShopOpen

    fun getRomExpLimit(): LiveData<Int> = romExpLimit


    /**
     * Copies the flags synchronously with setValue, so it has to run on the main thread.
     */
    fun checkStatus() {
        _isStorageOpen.value = repo.roomItemModel.isStorageOpen
        _isShopOpen.value = repo.roomItemModel.isShopOpen
    }

    /**
     * Only a Success result publishes the limit. A Failure shows a toast when its message is not
     * empty, and thrown errors are logged with the stack trace one frame per line. In both cases
     * the previous limit stays.
     */
    fun queryRomPriceLimit() {
        viewModelScope.launch {
            repo.queryRomPriceLimit()
                .catch {
                    Timber.e("catch: msg:${it}")
                    for (item in it.stackTrace) {
                        Timber.e(item.toString())
                    }
                }.collectLatest {
                    if (it is DataResult.Failure) {
                        if (it.errorMsg.isNotEmpty())
                            it.errorMsg.showToast()
                        Timber.e("fail: ${it.errorMsg}")
                    }
                    if (it is DataResult.Success) {
                        _romExpLimit.value = it.value.romExpLimit
                    }
                }
        }
    }

    /**
     * The guard checks the repo's roomItemModel, not _isShopOpen. If the model already says open
     * and open is true, no request is sent and no toast appears.
     */
    fun openShop(open: Boolean) {
        if (open == repo.roomItemModel.isShopOpen) return

        viewModelScope.launch {
            // This label prefixes every toast this call shows, both the success toast and the two
            // failure toasts.
            val opText = if (open) {
                "开启商店"
            } else {
                "关闭商店"
            }
            // onStart shows the loading overlay before the request. Both catch and onCompletion
            // hide it, so it is removed whether the flow ends normally or with an exception.
            repo.openShop(open)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch {
                    (App.appContext as App).destroyLoading()
                    if (opText.isNotEmpty()) {
                        "${opText}失败".showToast()
                    }
                    Timber.e("catch: msg:${it}")
                    for (item in it.stackTrace) {
                        Timber.e(item.toString())
                    }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest {
                    if (it is DataResult.Failure) {
                        if (opText.isEmpty()) {
                            if (it.errorMsg.isNotEmpty())
                                it.errorMsg.showToast()
                        } else {
                            "${opText}失败: ${it.errorMsg}".showToast()
                        }
                        Timber.e("fail: ${it.errorMsg}")
                    }
                    if (it is DataResult.Success) {
                        if (opText.isNotEmpty()) {
                            "${opText}成功".showToast()
                        }
                        // Only this view model's LiveData is set here. This file never writes
                        // roomItemModel.isShopOpen.
                        _isShopOpen.value = open
                    }
                }
        }

    }

    /**
     * Works like openShop, but for the storage flag. The early return again compares against
     * roomItemModel.isStorageOpen.
     */
    fun openStorage(open: Boolean) {
        if (open == repo.roomItemModel.isStorageOpen) return
        viewModelScope.launch {
            val opText = if (open) {
                "开启仓库"
            } else {
                "关闭仓库"
            }
            repo.openStorage(open)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch {
                    (App.appContext as App).destroyLoading()
                    if (opText.isNotEmpty()) {
                        "${opText}失败".showToast()
                    }
                    Timber.e("catch: msg:${it}")
                    for (item in it.stackTrace) {
                        Timber.e(item.toString())
                    }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest {
                    if (it is DataResult.Failure) {
                        if (opText.isEmpty()) {
                            if (it.errorMsg.isNotEmpty())
                                it.errorMsg.showToast()
                        } else {
                            "${opText}失败: ${it.errorMsg}".showToast()
                        }
                        Timber.e("fail: ${it.errorMsg}")
                    }
                    if (it is DataResult.Success) {
                        if (opText.isNotEmpty()) {
                            "${opText}成功".showToast()
                        }
                        // A Failure result or an exception leaves _isStorageOpen as it was. A UI
                        // switch bound to it can then be reset from the old value.
                        _isStorageOpen.value = open
                    }
                }
        }
    }
}
