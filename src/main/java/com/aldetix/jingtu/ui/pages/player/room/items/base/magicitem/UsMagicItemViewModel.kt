/*
 * Submits an item's magic version through RoleItemRepo and wraps the returned result flow with the
 * app-wide loading indicator, toasts and Timber logs. On a DataResult.Success, the same ItemModel
 * instance is rewritten in place with its magic fields and review state. An IM message is then
 * built from it and handed to the caller's callback.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.base.magicitem

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.model.both.ItemAuditState
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import com.aldetix.jingtu.ui.pages.both.game.item.magicitem.BaseMagicItemViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class UsMagicItemViewModel @Inject constructor(
    private val repo: RoleItemRepo,
    val sendIMRepo: SendIMMessageRepo
) : BaseMagicItemViewModel() {

    /**
     * The coroutine runs in viewModelScope, so it is cancelled with the view model; imFun is
     * invoked only on DataResult.Success, never on a failure result or a thrown error.
     */
    fun magicItem(item: ItemModel, imFun: (UnifiedMessage) -> Unit) {
        viewModelScope.launch {
            val flow = repo.submitMagicItem(item)
            val toastMsg = "提交幻化【${item.name}】"
            val errorShowToast = false
            flow
                .onStart {
                    // show a loading before the flow starts collecting
                    (App.appContext as App).showLoading()
                }
                .catch {
                    (App.appContext as App).destroyLoading()
                    // toastMsg always holds text here, so any thrown error shows the failure
                    // toast, and the error and each stack frame are logged.
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$it")
                    it.stackTrace.forEach { stackTrace -> Timber.e(stackTrace.toString()) }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    // collectLatest cancels an unfinished block if the flow emits again before it
                    // returns.
                    when (it) {
                        is DataResult.Failure -> {
                            val errorMsg = it.errorMsg
                            if (toastMsg.isEmpty()) {
                                if (errorMsg.isNotEmpty()) {
                                    showToast(errorMsg)
                                }
                            } else {
                                // Because toastMsg is never empty, this branch is the one taken:
                                // the name-based prefix, the failure suffix and the server's
                                // message.
                                showToast("${toastMsg}失败: $errorMsg")
                            }
                            Timber.e("fail: $errorMsg")
                        }
                        is DataResult.Success -> {
                            if (toastMsg.isNotEmpty() && !errorShowToast) {
                                showToast(toastMsg + "成功")
                            }
                            // The item is mutated before submitItem reads it, so the IM message
                            // carries the magic name, description and checking state.
                            itemModelAfterMagic(item)
                            // notify via IM that the item was submitted
                            imFun(sendIMRepo.submitItem(item))
                        }
                    }
                }
        }
    }

    // replaces the item's data with its magic version and marks it as under magic review
    private fun itemModelAfterMagic(item: ItemModel) {
        // Writes into the caller's object, so anything else holding this ItemModel sees the new
        // values.
        item.isMagic = 0
        item.name = item.nameMagic
        item.desc = item.descMagic
        item.applyType = 2
        item.auditState = ItemAuditState.MagicChecking
    }

}
