/*
 * Adds one action to the shared info view model: changing whether the current user follows a
 * target user. updateUserFollowedStt collects the repo's flow in viewModelScope and shows an
 * app-wide loading indicator around it. Failure results and exceptions become toasts and Timber
 * logs. On success it stores the new status in the inherited _isFlowwed state, then calls the
 * caller's callback.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine.gminfo

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.repo.GmInfoRepo
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.main.gminfo.BaseGmInfoViewModel
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryListResp2ModelMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmGmInfoViewModel @Inject constructor(
    private val userInfoRepo: UserInfoRepo,
    private val repo: GmInfoRepo,
    private val gmStoryMapper: GmStoryListResp2ModelMapper
) : BaseGmInfoViewModel(repo, gmStoryMapper) {

    /**
     * stt goes to the repo unchanged and, on success, into _isFlowwed; successFun runs only after
     * a Success result, never on Failure or an exception.
     */
    fun updateUserFollowedStt(targetUserId: String, stt: Int, successFun:()->Unit) {
        viewModelScope.launch {
            // These three locals decide which toasts appear; as set here, no success toast is
            // shown and a failure toasts only the server's own message.
            val showLoading = true
            val toastMsg = ""
            val errorShowToast = false
            userInfoRepo.updateUserFollowed(
                targetUserId,
                stt
            )
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch {
                    // Hides the loading indicator when the flow throws; onCompletion below also
                    // runs in that case.
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$it")
                    it.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion {
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest { dataResult ->
                    if (dataResult is DataResult.Failure) {
                        val msg = dataResult.errorMsg
                        // With toastMsg empty, a blank errorMsg produces no toast, only the log
                        // line.
                        if (toastMsg.isEmpty()) {
                            if (msg.isNotEmpty()) {
                                showToast(msg)
                            }
                        } else {
                            showToast("${toastMsg}失败: $msg")
                        }
                        Timber.e("fail: $msg")
                    }

                    if (dataResult is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        val data = dataResult.value
                        // Set before successFun runs, so the callback reads the updated status.
                        _isFlowwed.value = stt
                        successFun()
                    }
                }
        }
    }
}
