/*
 * A view model for the room settings menu that sends three room actions through the repository:
 * leaving the room, a GM closing the room, and a room-state update. Each action launches a
 * coroutine in viewModelScope and collects the repository flow. Leaving and closing show the
 * app-wide loading indicator while the flow runs, toast the result, and call the caller's callback
 * only on success.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class GameSettingMenuViewModel @Inject constructor(val repo: RoleInfoRepo) :
    BaseViewModel() {
    /**
     * Read from the repository's game info on every access, so it reflects the latest room model
     * rather than a copy taken at construction.
     */
    val roomInfo: RoomInfoResp
        get() = repo.gameInfo.roomInfoModel

    /**
     * The loading indicator is shown in onStart and hidden in onCompletion. On an upstream
     * exception, catch also hides it, so destroyLoading runs twice on that path. successFun is
     * called only for a DataResult.Success emission.
     */
    fun exitRoom(successFun: () -> Unit) {
        viewModelScope.launch {
            repo.userExitRoom().onStart {
                (App.appContext as App).showLoading()
            }.catch {
                (App.appContext as App).destroyLoading()
                if ("退出房间".isNotEmpty()) {
                    showToast("退出房间失败")
                }

                Timber.e("catch: " + "msg:$it")
                // Each stack frame is logged as its own Timber error line.
                it.stackTrace.forEach {
                    Timber.e("$it")
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }
                .collectLatest {
                    // A Failure does not throw. It toasts the failure together with the server's
                    // errorMsg, logs it, and leaves successFun uncalled.
                    if (it is DataResult.Failure) {
                        val errorMsg = it.errorMsg
                        if ("退出房间".isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast("${"退出房间"}失败: $errorMsg")
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (it is DataResult.Success) {
                        val result = it.value
                        if ("退出房间".isNotEmpty()) {
                            showToast("${"退出房间"}成功")
                        }

                        successFun.invoke()
                    }
                }
        }
    }

    /**
     * Follows the same loading, toast and callback flow as exitRoom, but calls the repository's GM
     * close-room request.
     */
    fun gmDestroyRoom(successFun: () -> Unit) {
        viewModelScope.launch {

            repo.gmDestroyRoom().onStart {
                (App.appContext as App).showLoading()
            }.catch {
                (App.appContext as App).destroyLoading()
                if ("房间解散".isNotEmpty()) {
                    showToast("房间解散失败")
                }

                Timber.e("catch: " + "msg:$it")
                it.stackTrace.forEach {
                    Timber.e("$it")
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }
                .collectLatest {
                    if (it is DataResult.Failure) {
                        val errorMsg = it.errorMsg
                        if ("房间解散".isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast("${"房间解散"}失败: $errorMsg")
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (it is DataResult.Success) {
                        val result = it.value
                        if ("房间解散".isNotEmpty()) {
                            showToast("${"房间解散"}成功")
                        }

                        successFun.invoke()
                    }
                }
        }
    }

    /**
     * endFun runs for every emitted value, success or failure alike. There is no loading indicator
     * and no catch, so an exception from the flow reaches viewModelScope.
     */
    fun pauseRoomState(endFun: () -> Unit) {
        viewModelScope.launch {
            repo.updateRoomState(3).collectLatest {
                endFun.invoke()
            }
        }
    }
}
