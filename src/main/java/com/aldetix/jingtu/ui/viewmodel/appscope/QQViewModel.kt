/*
 * Runs QQ login, bind and unbind requests through LoginRepo flows and turns their results into
 * LiveData for the UI. Each call launches in viewModelScope, shows the app-wide loading indicator
 * on start and clears it on completion or error. It also reports the result with a toast and a log
 * line. A login that needs binding emits the credentials on toBindQQ so the observer can pass them
 * to bindQQ, which flips isQQBinded; unbindQQ flips it back.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope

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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class QQViewModel @Inject constructor(private val repo: LoginRepo) : BaseViewModel() {

    /**
     * Empty-string defaults let the message be built without arguments; loginByQQ always fills
     * both fields from its own parameters.
     */
    data class QQRegisterMessage(val qqOpenId: String = "", val qqAccessToken: String = "")

    /**
     * LiveEvent wraps one-shot signals, so a navigation to login is not re-run when an observer
     * resubscribes.
     */
    private val _isQQBindedToLogin = MutableLiveData<LiveEvent<Boolean>>()
    val isQQBindedToLogin: LiveData<LiveEvent<Boolean>> = _isQQBindedToLogin

    /**
     * Plain Boolean state, unlike the event fields, so the latest bound status is replayed to
     * every new observer.
     */
    private val _isQQBinded = MutableLiveData<Boolean>()
    val isQQBinded: LiveData<Boolean> = _isQQBinded

    private val _toBindQQ = MutableLiveData<LiveEvent<QQRegisterMessage>>()
    val toBindQQ: LiveData<LiveEvent<QQRegisterMessage>> = _toBindQQ

    fun loginByQQ(openId: String, accessToken: String) {
        viewModelScope.launch {
            repo.loginByQQ(openId, accessToken)
                .onStart { (App.appContext as App).showLoading() }
                .catch {
                    (App.appContext as App).destroyLoading()
                    showToast("qq登陆" + "失败")
                    // catch only sees exceptions thrown upstream of it, such as from the repo flow
                    // or onStart, not ones thrown inside collectLatest.
                    Timber.e("catch: msg:$it")
                    it.stackTrace.forEach { trace ->
                        Timber.e(trace.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    // The Failure and Success checks are separate ifs; a DataResult that is
                    // neither leaves all LiveData untouched.
                    if (it is DataResult.Failure) {
                        val msg = it.errorMsg
                        showToast("qq登陆" + "失败: $msg")
                        Timber.e("fail: $msg")
                    }
                    if (it is DataResult.Success) {
                        showToast("qq登陆" + "成功")
                        val loginByThirdResp = it.value
                        // If the response passes the isBindMbl check, both bound state and the
                        // login event are set. Otherwise only toBindQQ fires, and isQQBinded keeps
                        // its previous value.
                        if (isThirdBinded(loginByThirdResp)) {
                            _isQQBinded.value = true
                            _isQQBindedToLogin.value = LiveEvent(true)
                        } else {
                            _toBindQQ.value = LiveEvent(QQRegisterMessage(openId, accessToken))
                        }
                    }
                }
        }
    }

    /**
     * Only isBindMbl == 0 counts as bound. Any other value, for example 1, sends the user to the
     * bind step.
     */
    private fun isThirdBinded(resp: LoginByThirdResp) = resp.isBindMbl == 0

    fun bindQQ(openId: String, accessToken: String) {
        viewModelScope.launch {
            // The first argument picks the operation in this class: 0 here binds, and unbindQQ
            // passes 1.
            repo.qqBind(0, openId, accessToken)
                .onStart { (App.appContext as App).showLoading() }
                .catch {
                    (App.appContext as App).destroyLoading()
                    showToast("QQ绑定" + "失败")
                    Timber.e("catch: msg:$it")
                    it.stackTrace.forEach { trace ->
                        Timber.e(trace.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    if (it is DataResult.Failure) {
                        val msg = it.errorMsg
                        showToast("QQ绑定" + "失败: $msg")
                        Timber.e("fail: $msg")
                    }
                    if (it is DataResult.Success) {
                        showToast("QQ绑定" + "成功")
                        val qqBindResp = it.value
                        // apply mutates the stored model and the result is assigned back through
                        // spUtil. If no model is stored, the safe call leaves it null and the
                        // nickname is dropped.
                        spUtil.userInfoModel = spUtil.userInfoModel?.apply {
                            qqNickName = qqBindResp.thirdNickName
                        }
                        _isQQBinded.value = true
                    }
                }
        }
    }

    fun unbindQQ(openId: String, accessToken: String) {
        viewModelScope.launch {
            repo.qqBind(1, openId, accessToken)
                .onStart { (App.appContext as App).showLoading() }
                .catch {
                    (App.appContext as App).destroyLoading()
                    showToast("QQ解绑" + "失败")
                    Timber.e("catch: msg:$it")
                    it.stackTrace.forEach { trace ->
                        Timber.e(trace.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    if (it is DataResult.Failure) {
                        val msg = it.errorMsg
                        showToast("QQ解绑" + "失败: $msg")
                        Timber.e("fail: $msg")
                    }
                    if (it is DataResult.Success) {
                        showToast("QQ解绑" + "成功")
                        // Clearing the nickname to an empty string mirrors the bind path, which
                        // stores the server's thirdNickName.
                        spUtil.userInfoModel = spUtil.userInfoModel?.apply {
                            qqNickName = ""
                        }
                        // Only a Success result clears the bound flag; a failure or exception
                        // leaves the UI showing QQ as still bound.
                        _isQQBinded.value = false
                    }
                }
        }
    }
}
