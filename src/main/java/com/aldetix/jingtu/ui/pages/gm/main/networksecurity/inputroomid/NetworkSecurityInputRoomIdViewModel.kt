/*
 * Looks up a network-security room by id through the repository and, on success, asks the shared
 * navigation view model to enter that room invisibly. searchRoom runs in viewModelScope, collects
 * the repository flow, and turns failures and thrown exceptions into toasts and Timber logs.
 */
package com.aldetix.jingtu.ui.pages.gm.main.networksecurity.inputroomid

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.NetworkSecurityRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.gm.main.networksecurity.NetworkSecurityNavViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class NetworkSecurityInputRoomIdViewModel @Inject constructor(
    private val repo: NetworkSecurityRepo
): BaseViewModel() {
    private var route: NetworkSecurityInputRoomIdRoute? = null

    fun setRoute(route: NetworkSecurityInputRoomIdRoute) {
        this.route = route
    }

    fun searchRoom(romId: String, navVM: NetworkSecurityNavViewModel) {
        viewModelScope.launch {
            // These local constants choose the branches below. With a non-empty toastMsg and both
            // flags false, the loading calls are skipped and every outcome shows a toast built
            // from toastMsg.
            val toastMsg = "查找房间"
            val showLoading = false
            val errorShowToast = false
            repo.getNetworkSecurityRoom(romId)
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { e ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    // An exception caught here shows the lookup text plus the failure suffix,
                    // since toastMsg is non-empty.
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$e")
                    // Each stack frame is logged on its own line.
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
                        // The server's errorMsg alone is shown only when toastMsg is empty and
                        // errorMsg is non-empty. Otherwise it is appended after the lookup text
                        // and failure suffix.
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
                        // A true errorShowToast would suppress the success toast.
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        // Navigation happens only on Success, so a Failure result or an exception
                        // leaves the user on this page.
                        navVM.enterRoomInvisible(romId)
                    }
                }
        }
    }
}
