/*
 * Asks the repository to set a room's state to 1 for the room and time carried in a detail
 * response, then reports the outcome through toasts and logs. The flow runs in viewModelScope.
 * onStart and onCompletion wrap an optional loading overlay, and catch handles thrown errors.
 * collectLatest branches on the DataResult, so only a Success reaches the caller's callback.
 */
package com.aldetix.jingtu.ui.pages.both.game.startgame

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.OfficialStartGameDetailResp
import com.aldetix.jingtu.data.dto.response.OfficialStartGameResp
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class OfficialStartGameViewModel @Inject constructor(val repo: RoleInfoRepo) : BaseViewModel() {

    /**
     * 请求后端将房间状态更新为 1，成功后回调 successFun
     */
    fun startGame(
        resp: OfficialStartGameDetailResp,
        successFun: (OfficialStartGameResp) -> Unit
    ) {
        viewModelScope.launch {
            // These three values are fixed. The loading overlay is never shown, and every toast
            // carries the toastMsg prefix.
            val showLoading = false
            val toastMsg = "唤醒房间"
            val errorShowToast = false
            repo.updateRoomState(
                roomState = 1,
                mriId = resp.mriId,
                msiDateTime = resp.msiDateTime
            ).onStart {
                if (showLoading) {
                    (App.appContext as App).showLoading()
                }
            }.catch { err ->
                if (showLoading) {
                    (App.appContext as App).destroyLoading()
                }
                // Because toastMsg is non-empty, a thrown error always produces a failure toast,
                // and successFun is not called.
                if (toastMsg.isNotEmpty() || errorShowToast) {
                    showToast("${toastMsg}失败")
                }
                Timber.e("catch: msg:$err")
                // Each stack frame is logged as its own error line.
                err.stackTrace.forEach { element ->
                    Timber.e(element.toString())
                }
            }.onCompletion {
                if (showLoading) {
                    (App.appContext as App).destroyLoading()
                }
            }.collectLatest {
                when (it) {
                    is DataResult.Failure -> {
                        val errorMsg = it.errorMsg
                        // With an empty toastMsg, only the server's message would be shown, and
                        // nothing would be shown if that message were also empty.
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
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast("${toastMsg}成功")
                        }
                        // The caller receives the unwrapped value only after the success toast has
                        // been shown.
                        successFun.invoke(it.value)
                    }
                }
            }
        }
    }

}
