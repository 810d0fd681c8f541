/*
 * Enters a room invisibly through EnterRoomRepo and reports the outcome. The repo's flow is
 * wrapped so the app-wide loading indicator shows on start and is removed on error and on
 * completion. A Failure result or a thrown exception produces a failure toast. A Success result
 * produces a success toast and then calls route.toNavGame(), so the route must be assigned before
 * a Success arrives.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.NetworkSecurityRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class NetworkSecurityNavViewModel @Inject constructor(
    val repo : NetworkSecurityRepo,
    val enterRoomRepo : EnterRoomRepo
): BaseViewModel() {
    /**
     * Set by the owning screen before enterRoomInvisible is called; reading it while unset on
     * Success throws UninitializedPropertyAccessException.
     */
    lateinit var route: INetWorkSecurityNavRoute

    fun enterRoomInvisible(romId: String) {
        viewModelScope.launch {
            val showLoading = true
            val toastMsg = "进入房间"
            val errorShowToast = false
            enterRoomRepo.enterRoomInvisible(romId)
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { e ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    // With the fixed values above this is always true, so any exception shows
                    // 进入房间失败.
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$e")
                    // Logs each stack frame as a separate error line.
                    e.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        // toastMsg is non-empty here, so a Failure shows 进入房间失败: followed by the
                        // server's errorMsg.
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast(toastMsg + "失败: " + errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        // Navigation happens only for Success results, after the success toast.
                        route.toNavGame()
                    }
                }
        }

    }
}
