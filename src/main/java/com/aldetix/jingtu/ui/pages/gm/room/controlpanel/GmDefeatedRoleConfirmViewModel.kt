/*
 * Sends a game master's request to mark a room member's role as defeated, then reports the result
 * on screen. defeatRole starts a coroutine that collects the repository flow. The app-wide loading
 * overlay is shown when collection starts and removed when it completes or fails. A Success result
 * invokes the caller's callback, a Failure result is shown as a toast and logged, and thrown
 * exceptions are logged with their stack trace.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.data.repo.room.GameUIRepo
import com.aldetix.jingtu.data.repo.room.GmGameRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMRoleDefeatMessage
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class GmDefeatedRoleConfirmViewModel @Inject constructor(
    private val gmGameRepo: GmGameRepo,
    private val gameUIRepo: GameUIRepo
) : BaseViewModel() {

    /**
     * 被击倒玩家角色
     */
    fun defeatRole(
        member: RoomMember,
        successFun: () -> Unit
    ) {
        // Runs in viewModelScope, so collection is cancelled when the view model is cleared, and
        // successFun then is not called.
        viewModelScope.launch {
            // These local settings drive the loading and toast handling below. Because toastMsg is
            // empty, no success toast appears, and a failure toast carries only the server
            // message.
            val isShowLoading = true
            val toastMsg = ""
            val isShowErrorToast = false

            gmGameRepo.defeatRole(member).onStart {
                if (isShowLoading) {
                    (App.appContext as App).showLoading()
                }
            }.catch { e ->
                if (isShowLoading) {
                    (App.appContext as App).destroyLoading()
                }
                if (toastMsg.isNotEmpty() || isShowErrorToast) {
                    showToast(toastMsg + "失败")
                }

                val log = "catch: msg:" + e
                Timber.e(log)
                // Each stack frame is logged as a separate error line.
                e.stackTrace.forEach { Timber.e(it.toString()) }
            }.onCompletion {
                if (isShowLoading) {
                    (App.appContext as App).destroyLoading()
                }
            }.collectLatest {
                val result = it
                // Only Success and Failure are handled here.
                when (result) {
                    is DataResult.Success -> {
                        val value = result.value
                        if (toastMsg.isNotEmpty() && !isShowErrorToast) {
                            showToast("${toastMsg}成功")
                        }
                        value as IMRoleDefeatMessage
                        successFun.invoke()
                    }

                    is DataResult.Failure -> {
                        val msg = result.errorMsg
                        // For example, an errorMsg of "busy" shows the toast "busy". An empty
                        // errorMsg shows no toast and is only logged.
                        if (toastMsg.isEmpty()) {
                            if (msg.isNotEmpty()) {
                                showToast(msg)
                            }
                        } else {
                            showToast("${toastMsg}失败: ${msg}")
                        }
                        val failLog = "fail: $msg"
                        Timber.e(failLog)
                    }
                }
            }
        }
    }
}
