/*
 * Runs the money actions of a room item dialog: reading the player's money amount, consuming,
 * placing and giving money, and building an IM message that shows the amount. Each action launches
 * a coroutine in viewModelScope that collects a flow from RoleItemRepo. The app-wide loading
 * indicator is shown when the flow starts and removed in both catch and onCompletion. Toasts are
 * built from an action prefix plus GameInfoLocalStorage.moneyUnit. consumeMoney and placeMoney
 * dismiss the passed dialog on success, while sendMoney reports the outcome through its callbacks
 * instead.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.money

import androidx.lifecycle.viewModelScope
import com.example.common_base.base.BaseDialogFragment
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.data.repo.room.SendIMMessageRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.im.message.UnifiedMessage
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class UsMoneyFunctionViewModel @Inject constructor(
    private val repo: RoleItemRepo,
    private val sendIMRepo: SendIMMessageRepo,
) : BaseViewModel() {

    /**
     * Reads the amount held in repo.roleItemModel without any request; showMoney also uses this
     * value.
     */
    fun getMoneyAmount(): Int{
        return repo.roleItemModel.myMoneyAmount
    }


    fun consumeMoney(count: Int, dialog: BaseDialogFragment) {
        viewModelScope.launch {
            // These three values are fixed, so toastMsg is never empty and errorShowToast is
            // always false, which decides every toast branch below.
            val showLoading = true
            val errorShowToast = false
            val toastMsg = "消耗${GameInfoLocalStorage.moneyUnit}"
            // collectLatest cancels the handling of a result if the flow emits a newer one before
            // that handling finishes.
            repo
                .consumeMoney(count)
                .onStart {
                    if (showLoading) (App.appContext as App).showLoading()
                }
                .catch { err ->
                    if (showLoading) (App.appContext as App).destroyLoading()
                    // Because toastMsg is non-empty, a thrown error always shows a toast such as
                    // "消耗<unit>失败", with no error detail in it.
                    if (toastMsg.isNotEmpty() || errorShowToast) showToast("${toastMsg}失败")
                    Timber.e("catch: msg:$err")
                    // Each stack frame is logged as its own error line.
                    err.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion {
                    if (showLoading) (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        // With toastMsg never empty, the else branch always runs, giving a toast
                        // such as "消耗<unit>失败: <errorMsg>".
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) showToast(errorMsg)
                        } else {
                            showToast("${toastMsg}失败: $errorMsg")
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        // The success toast always shows, because toastMsg is non-empty and
                        // errorShowToast is false.
                        if (toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")
                        // The dialog closes only on Success, so after a Failure or a thrown error
                        // it stays open.
                        dialog.dismiss()
                    }
                }
        }
    }

    /**
     * Works the same way as consumeMoney, but calls repo.placeMoney and uses the 放置 prefix in its
     * toasts.
     */
    fun placeMoney(count: Int, dialog: BaseDialogFragment) {
        viewModelScope.launch {
            val showLoading = true
            val errorShowToast = false
            val toastMsg = "放置${GameInfoLocalStorage.moneyUnit}"
            repo
                .placeMoney(count)
                .onStart {
                    if (showLoading) (App.appContext as App).showLoading()
                }
                .catch { err ->
                    if (showLoading) (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty() || errorShowToast) showToast("${toastMsg}失败")
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion {
                    if (showLoading) (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) showToast(errorMsg)
                        } else {
                            showToast("${toastMsg}失败: $errorMsg")
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")
                        dialog.dismiss()
                    }
                }
        }
    }

    /**
     * The caller owns the UI state here: successFun runs on Success, and fieldFun runs on a
     * Failure result or on an error caught from the flow.
     */
    fun sendMoney(
        count: Int,
        roleList: List<RoleInfoResp>,
        successFun: () -> Unit,
        fieldFun: () -> Unit
    ) {
        viewModelScope.launch {
            val showLoading = true
            val errorShowToast = false
            val toastMsg = "给予${GameInfoLocalStorage.moneyUnit}"
            // roleList is copied with toMutableList, so the repo receives a new list rather than
            // the caller's own list.
            repo
                .sendMoney(count, roleList.toMutableList())
                .onStart {
                    if (showLoading) (App.appContext as App).showLoading()
                }
                .catch { err ->
                    if (showLoading) (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty() || errorShowToast) showToast("${toastMsg}失败")
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { Timber.e(it.toString()) }
                    // Calling fieldFun here as well means the caller is told of thrown errors, not
                    // only of Failure results.
                    fieldFun()
                }
                .onCompletion {
                    if (showLoading) (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) showToast(errorMsg)
                        } else {
                            showToast("${toastMsg}失败: $errorMsg")
                        }
                        // fieldFun runs after the failure toast and before the log line.
                        fieldFun()
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")
                        successFun()
                    }
                }
        }
    }

    /**
     * Builds a message from the current cached amount and returns it without sending it, so the
     * caller decides what to do with it.
     */
    fun showMoney(): UnifiedMessage = sendIMRepo.showMoney(getMoneyAmount())

}
