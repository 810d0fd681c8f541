/*
 * Sends two kinds of item repair request through RoleItemRepo flows, showing the app-wide loading
 * indicator while each runs and a toast naming the item on the outcome. Both methods take the same
 * path: they launch in viewModelScope, show loading on start, hide it on completion or on an
 * exception, then handle each emitted DataResult. Only a Success changes the passed ItemModel in
 * place and invokes the caller's callback. A Failure or an exception leaves the model untouched
 * and only toasts and logs.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.fix

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class FixItemViewModel @Inject constructor(
    private val repo: RoleItemRepo,
    private val local: GameInfoLocalStorage,
    private val sendIMRepo: SendIMMessageRepo
) : BaseViewModel() {

    /**
     * Sets the item's durableValue to toFixedValue and calls imFun only after the repo emits
     * Success; the callback takes no argument, so the caller builds any follow-up itself.
     */
    fun fixItem(itemModel: ItemModel, toFixedValue: Int, imFun: () -> Unit) {
        viewModelScope.launch {
            val toastMsg = "修复【${itemModel.name}】"
            // catch sits before collectLatest in the chain, so it handles exceptions from the repo
            // flow and from onStart but not from the collector; loading is dismissed in both catch
            // and onCompletion, so the error path also clears it.
            repo.fixItem(itemModel, toFixedValue)
                .onStart { (App.appContext as App).showLoading() }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    if (toastMsg.isNullOrEmpty().not()) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:${e}")
                    e.stackTrace.forEach {
                        Timber.e("${it.toString()}")
                    }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest {
                    if (it is DataResult.Failure) {
                        val errorMsg = it.errorMsg
                        if (toastMsg.isNotEmpty()) {
                            showToast(toastMsg + "失败: " + errorMsg)
                        } else {
                            if (errorMsg.isNullOrEmpty().not()) {
                                showToast(errorMsg)
                            }
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (it is DataResult.Success) {
                        if (toastMsg.isNullOrEmpty().not()) {
                            showToast(toastMsg + "成功")
                        }
                        // The caller's ItemModel instance is changed in place, so whoever holds
                        // that object sees the new value once imFun runs.
                        itemModel.durableValue = toFixedValue
                        imFun()
                    }
                }
        }
    }

    /**
     * Follows the same loading, toast and logging flow as fixItem, but for submitting a repair; on
     * Success it stores newDurable in itmDurTemp rather than durableValue and passes the caller a
     * UnifiedMessage built from the updated item.
     */
    fun submitFixedItem(item: ItemModel, newDurable: Int, imFun: (UnifiedMessage) -> Unit) {
        viewModelScope.launch {
            val toastMsg = "提交修复【${item.name}】"
            repo.submitFixedItem(item, newDurable)
                .onStart { (App.appContext as App).showLoading() }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    if (toastMsg.isNullOrEmpty().not()) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:${e}")
                    e.stackTrace.forEach {
                        Timber.e("${it.toString()}")
                    }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest {
                    if (it is DataResult.Failure) {
                        val errorMsg = it.errorMsg
                        if (toastMsg.isNotEmpty()) {
                            showToast(toastMsg + "失败: " + errorMsg)
                        } else {
                            if (errorMsg.isNullOrEmpty().not()) {
                                showToast(errorMsg)
                            }
                        }
                        Timber.e("fail: $errorMsg")
                    }

                    if (it is DataResult.Success) {
                        if (toastMsg.isNullOrEmpty().not()) {
                            showToast(toastMsg + "成功")
                        }

                        // These two fields are set before sendIMRepo.submitItem is called, so the
                        // message it builds from the item carries newDurable and applyType 1.
                        item.itmDurTemp = newDurable
                        item.applyType = 1
                        imFun(sendIMRepo.submitItem(item))
                    }
                }
        }
    }
}
