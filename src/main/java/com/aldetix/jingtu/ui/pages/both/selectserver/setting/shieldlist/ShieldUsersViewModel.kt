/*
 * Loads the blocked-user list and unblocks single users through ShieldRepo, publishing the results
 * as LiveData. Both methods run the repository flow in viewModelScope, show the app-wide loading
 * indicator when the flow starts and hide it when the flow ends or throws. A Failure result shows
 * its message as a toast only when the message is non-empty, and is always logged. A successful
 * unblock does not reload or edit the list; it emits the row position so the screen can remove
 * that item itself.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.setting.shieldlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.ShieldUserDetailResp
import com.aldetix.jingtu.data.repo.ShieldRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class ShieldUsersViewModel @Inject constructor(
    val repo: ShieldRepo,
) : BaseViewModel() {

    // 黑名单用户
    private val _shieldUsers = MutableLiveData<List<ShieldUserDetailResp>>()
    val shieldUsers: LiveData<List<ShieldUserDetailResp>> = _shieldUsers

    // 解除ban以后，移除列表中的item，position
    private val _removeAt = MutableLiveData<LiveEvent<Int>>()
    val removeAt: LiveData<LiveEvent<Int>> = _removeAt

    fun searchShieldUsers() {
        viewModelScope.launch {
            // catch logs the exception and each stack frame and then swallows it, so the coroutine
            // ends normally instead of failing; onCompletion still runs afterwards, so
            // destroyLoading is called from both places on error.
            repo.searchShieldUsers()
                .onStart { (App.appContext as App).showLoading() }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (errorMsg.isNotEmpty()) {
                            showToast(errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        // Replaces the whole list with the server's result rather than merging it.
                        _shieldUsers.value = result.value
                    }
                }
        }
    }

    /**
     * position is the caller's row index; it is not checked and is passed back unchanged, and only
     * when the result is Success.
     */
    fun cancelShieldUser(targetId: String, position: Int) {
        viewModelScope.launch {
            repo.cancelShieldUser(targetId)
                .onStart { (App.appContext as App).showLoading() }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (errorMsg.isNotEmpty()) {
                            showToast(errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        // _shieldUsers is left as it was, so the observer must drop the row at
                        // this position from its own copy.
                        _removeAt.value = LiveEvent(position)
                    }
                }
        }
    }

}
