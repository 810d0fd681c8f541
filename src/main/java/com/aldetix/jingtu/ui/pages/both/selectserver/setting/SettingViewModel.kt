/*
 * Fetches the user's info from UserInfoRepo in viewModelScope and publishes each successful result
 * through userInfo for observers. getUserInfo collects the repo's flow using fixed local flags
 * that keep the loading indicator and success toasts off. As a result, only Failure results that
 * carry a message reach the user as a toast, and thrown errors are only logged.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.core.UserInfoModel
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.data.DataResult

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import timber.log.Timber

class SettingViewModel @Inject constructor(val repo: UserInfoRepo) : BaseViewModel() {

    /**
     * Only this class writes the value; observers see the read-only userInfo.
     */
    private val _userInfo = MutableLiveData<UserInfoModel>()
    val userInfo: LiveData<UserInfoModel> = _userInfo

    fun getUserInfo(isFresh: Boolean = false) {
        viewModelScope.launch {
            // Silent request: no loading indicator and no toasts unless the request fails with a message
            val showLoading = false
            // Because this is empty, a failure toast shows the repo's message alone: errorMsg
            // "timeout" shows just "timeout", and no success toast is raised.
            val toastMsg = ""
            val errorShowToast = false
            repo.getUserInfo(isFresh)
                .onStart { if (showLoading) (App.appContext as App).showLoading() }
                .catch { err ->
                    if (showLoading) (App.appContext as App).destroyLoading()
                    // With both flags at their values here, a thrown error only goes to the log.
                    if (toastMsg.isNotEmpty() || errorShowToast) showToast(toastMsg + "失败")
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion { if (showLoading) (App.appContext as App).destroyLoading() }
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
                        if (toastMsg.isNotEmpty() && !errorShowToast) showToast(toastMsg + "成功")
                        // This runs on the main thread that viewModelScope launches on. The cast
                        // throws if the success value is not a UserInfoModel.
                        _userInfo.value = result.value as UserInfoModel
                    }
                }
        }
    }
}
