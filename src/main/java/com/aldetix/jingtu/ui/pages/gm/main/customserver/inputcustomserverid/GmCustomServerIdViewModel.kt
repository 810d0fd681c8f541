/*
 * Looks up a custom server by the key the user typed and, on success, saves that key and passes
 * the server response to the route to show it. A loading overlay on the app stays up while the
 * request flow runs. Failures are reported by toast and log. setRoute must be called before a
 * search succeeds, because enterRoom reads the lateinit route.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver.inputcustomserverid

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.data.repo.CustomServerRepo
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.us.UsRoomsRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmCustomServerIdViewModel @Inject constructor(
    private val repo: UsRoomsRepo,
    private val enterRoomRepo: EnterRoomRepo,
    private val customServerRepo: CustomServerRepo
) : BaseViewModel() {

    /**
     * Set only by setRoute; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var route: GmCustomServerIdRoute

    fun setRoute(route: GmCustomServerIdRoute) {
        this.route = route
    }

    /**
     * 查询自定义服务器，成功后保存密钥并进入房间
     */
    fun searchRoom(gmmKey: String) {
        viewModelScope.launch {
            // These three flags are fixed, so toastMsg stays empty and errorShowToast false: a
            // failure toasts only the server's own message, and a success shows no toast.
            val showLoading = true
            val toastMsg = ""
            val errorShowToast = false
            customServerRepo.searchServerInfo(gmmKey, 0, 2)
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { err ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    // With the fixed flags this is false, so a thrown error is logged but never
                    // toasted.
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$err")
                    // Each stack frame is logged as its own line.
                    err.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    // Runs on normal completion and after an error alike, so the overlay is
                    // dismissed either way.
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            // A failure with an empty message gives the user no toast at all, only
                            // the log line.
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast("${toastMsg}失败: $errorMsg")
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        // The key is stored only after a successful lookup, before navigating.
                        SpUtil.setCustomServerGmKey(gmmKey)
                        enterRoom(result.value)
                    }
                }
        }
    }

    /**
     * 进入房间
     */
    private fun enterRoom(customInfo: CustomServerResp) {
        viewModelScope.launch {
            route.toShowCustomInfoFragment(customInfo)
        }
    }
}
