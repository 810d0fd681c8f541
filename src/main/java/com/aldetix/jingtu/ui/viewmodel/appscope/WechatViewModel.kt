/*
 * Handles WeChat login, binding and unbinding. Each public method launches a coroutine that
 * collects a repository flow through runWithToastAndLoading. That helper shows and hides the
 * loading indicator, shows toasts for failures and success, and logs errors. It calls the method's
 * onSuccess lambda only when the flow emits DataResult.Success. The results are published through
 * LiveData: one-shot outcomes are wrapped in LiveEvent, and the current bind state is a plain
 * Boolean.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.login.LoginByThirdResp
import com.aldetix.jingtu.data.repo.LoginRepo
import com.aldetix.jingtu.network.data.DataResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 微信登录
 */
@HiltViewModel
class WechatViewModel @Inject constructor(
    private val repo: LoginRepo
) : BaseViewModel() {

    /**
     * Set to true only by loginByWeChat, and only when the account's phone binding check passes.
     */
    private val _isWechatBindedToLogin = MutableLiveData<LiveEvent<Boolean>>()
    val isWechatBindedToLogin: LiveData<LiveEvent<Boolean>> = _isWechatBindedToLogin

    /**
     * Set to true by a bound login or a successful bind, and to false by a successful unbind.
     */
    private val _isWechatBinded = MutableLiveData<Boolean>()
    val isWechatBinded: LiveData<Boolean> = _isWechatBinded

    /**
     * Posted when login finds no bound phone, carrying the same WeChat code on to the binding
     * step.
     */
    private val _toBindWeChat = MutableLiveData<LiveEvent<WechatRegisterMessage>>()
    val toBindWeChat: LiveData<LiveEvent<WechatRegisterMessage>> = _toBindWeChat

    // Shows loading while the flow runs, toasts the outcome and passes a successful value on
    private suspend inline fun <T> Flow<DataResult<T>>.runWithToastAndLoading(
        toastMsg: String,
        showLoading: Boolean = true,
        errorShowToast: Boolean = false,
        crossinline onSuccess: (T) -> Unit
    ) {
        // Loading is shown only when showLoading is true, before the upstream starts emitting.
        onStart {
            if (showLoading) {
                (App.appContext as App).showLoading()
            }
        }.catch { err ->
            if (showLoading) {
                (App.appContext as App).destroyLoading()
            }
            // Toasts when the flow throws: toastMsg "微信绑定" gives "微信绑定失败", while an empty toastMsg
            // with errorShowToast true gives just "失败".
            if (toastMsg.isNotEmpty() || errorShowToast) {
                showToast(toastMsg + "失败")
            }
            Timber.e("catch: msg:$err")
            err.stackTrace.forEach { element ->
                Timber.e(element.toString())
            }
        }.onCompletion {
            if (showLoading) {
                (App.appContext as App).destroyLoading()
            }
        }.collectLatest { result ->
            if (result is DataResult.Failure) {
                // With an empty toastMsg, the server message is shown alone and only if it is
                // non-empty; otherwise it is appended, as in "微信解绑失败: msg".
                val errorMsg = result.errorMsg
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
                val value = result.value
                // The success toast is suppressed when errorShowToast is true, but onSuccess still
                // runs.
                if (toastMsg.isNotEmpty() && !errorShowToast) {
                    showToast(toastMsg + "成功")
                }
                onSuccess(value)
            }
        }
    }

    //微信登录
    fun loginByWeChat(code: String, activity: Activity) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            repo.loginByWeChat(code)
                .runWithToastAndLoading("微信登陆") { thirdUserInfo ->
                    if (isThirdBinded(thirdUserInfo)) {
                        _isWechatBinded.value = true
                        _isWechatBindedToLogin.value = LiveEvent(data = true)
                        activity.finish()
                    } else {
                        _toBindWeChat.value =
                            LiveEvent(data = WechatRegisterMessage(code))
                        activity.finish()
                    }
                }
        }
    }

    data class WechatRegisterMessage(val wxCode: String = "")

    private fun isThirdBinded(resp: LoginByThirdResp): Boolean {
        /**
         * Any value other than 0 counts as unbound and routes the user to binding.
         */
        return resp.isBindMbl == 0 //0 已绑定
    }


    fun weChatBind(wxCode: String) {
        viewModelScope.launch {
            // The first argument selects the action: 0 here binds, and 1 in weChatUnBind unbinds.
            repo.wechatBind(0, wxCode)
                .runWithToastAndLoading("微信绑定") { resp ->
                    spUtil.userInfoModel = spUtil.userInfoModel?.apply {
                        wechatNickName = resp.thirdNickName
                    }
                    _isWechatBinded.value = true
                }
        }
    }

    fun weChatUnBind(wxCode: String) {
        viewModelScope.launch {
            repo.wechatBind(1, wxCode)
                .runWithToastAndLoading("微信解绑") {
                    // Clears the stored nickname under the same null rule as binding.
                    spUtil.userInfoModel = spUtil.userInfoModel?.apply {
                        wechatNickName = ""
                    }
                    _isWechatBinded.value = false
                }
        }
    }

}
