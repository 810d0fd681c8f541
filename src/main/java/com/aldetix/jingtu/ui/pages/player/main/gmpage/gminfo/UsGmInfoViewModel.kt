/*
 * View model for the player-side GM info page that adds follow-status updates on top of
 * BaseGmInfoViewModel. updateUserFollowedStt collects the repository's update flow in
 * viewModelScope. The app-wide loading indicator is shown when the flow starts and hidden on
 * completion or on an exception. A Success result stores the new status and then runs the caller's
 * callback. A Failure result only toasts and logs the error.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage.gminfo

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.repo.GmInfoRepo
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.main.gminfo.BaseGmInfoViewModel
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryListResp2ModelMapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class UsGmInfoViewModel @Inject constructor(
    private val userInfoRepo: UserInfoRepo,
    private val repo: GmInfoRepo,
    private val gmStoryMapper: GmStoryListResp2ModelMapper,
) : BaseGmInfoViewModel(repo, gmStoryMapper) {


    /**
     * stt is sent to the repository unchanged and, only after a Success result, copied into
     * _isFlowwed. successFun is not called on Failure or on a thrown exception.
     */
    fun updateUserFollowedStt(
        targetUserId: String,
        stt: Int,
        successFun: () -> Unit
    ) {
        viewModelScope.launch {
            userInfoRepo.updateUserFollowed(targetUserId, stt)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch {
                    (App.appContext as App).destroyLoading()
                    if ("".isNotEmpty() || false) {
                        showToast("" + "失败")
                    }
                    // This only handles exceptions thrown upstream; it logs the message first and
                    // then each stack frame as its own error line.
                    Timber.e("catch: msg:$it")
                    it.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    // collectLatest cancels handling of an earlier result if a newer one is
                    // emitted before that handling finishes.
                    when (it) {
                        is DataResult.Failure -> {
                            val errMsg = it.errorMsg
                            if ("".isEmpty()) {
                                // An empty error message produces no toast, but it is still logged
                                // on the next line.
                                if (errMsg.isNotEmpty()) {
                                    showToast(errMsg)
                                }
                            } else {
                                showToast("失败: $errMsg")
                            }
                            Timber.e("fail: $errMsg")
                        }
                        is DataResult.Success -> {
                            val data = it.value
                            if ("".isNotEmpty() && !false) {
                                showToast("成功")
                            }
                            // The status is updated before successFun runs, so the callback
                            // already sees the new value.
                            _isFlowwed.value = stt
                            successFun()
                        }
                    }
                }
        }
    }
}
