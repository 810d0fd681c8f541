/*
 * Drives a phone-number login screen. getVerCodeNormal checks the typed phone and asks LoginRepo
 * to send a code, and only on success does it start a resend countdown. The countdown rewrites
 * verCodeNotifyText every second and marks its start and end through isVerCodeNotifyCounting.
 * loginNormal checks both inputs, runs the repository login flow and turns the outcome into an Int
 * for the caller. Both requests show the App loading overlay when the flow starts and hide it on
 * error or completion. Bad input only raises a toast.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.login.LoginWithVercodeResp
import com.aldetix.jingtu.data.repo.LoginRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.utils.SpUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class LoginUIViewModel @Inject constructor(val repo: LoginRepo) : BaseViewModel() {

    val inputPhone = MutableLiveData<String>("")
    val inputVerCode = MutableLiveData<String>("")
    val verCodeNotifyText = MutableLiveData<String>("获取验证码")

    private val _isAgrred = MutableLiveData<Boolean>()
    val isAgrred: LiveData<Boolean> = _isAgrred

    private val _isVerCodeNotifyCounting = MutableLiveData<LiveEvent<Boolean>>()
    val isVerCodeNotifyCounting = _isVerCodeNotifyCounting

    fun setAgreementState(state: Boolean) {
        _isAgrred.value = state
    }

    fun getVerCodeNormal() {
        viewModelScope.launch {
            val inputedPhone = inputPhone.value ?: ""

            if (inputedPhone.isNullOrBlank()) {
                showToast("手机号不能为空")
                return@launch
            }

            // The 11-digit rule applies only when the stored area is "86". For example, a 10-digit
            // number is rejected under "86" but accepted under any other area, which only has to
            // be non-blank.
            if (inputedPhone!!.length != 11 && SpUtil.getPhoneArea() == "86") {
                showToast("手机号码格式错误")
                return@launch
            }

            // catch handles exceptions from the flow above it and hides the overlay itself.
            // onCompletion also runs after a caught error, so destroyLoading can be reached twice
            // on one failure.
            repo.getVerCodeNormal(phone = inputedPhone)
                .onStart { (App.appContext as App).showLoading() }
                .catch { e: Throwable ->
                    (App.appContext as App).destroyLoading()
                    showToast("${"验证码发送"}失败")
                    Timber.e("catch: msg:$e")
                    for (stackTraceElement in e.stackTrace) Timber.e(stackTraceElement.toString())
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()

                }
                .collectLatest { result: DataResult<EmptyNetworkResponse> ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        showToast("${"验证码发送"}失败: $errorMsg")
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        showToast("${"验证码发送"}成功")
                        // The countdown starts only after a Success result, so a failed send
                        // leaves the button text unchanged.
                        startCounting()
                    }
                }
        }
    }


    /**
     * result begins at -1 and only the collector changes it. A rejected input, a thrown exception
     * or a cancelled job therefore all return -1, the same as a server error.
     */
    suspend fun loginNormal(): Int {
        // 0 成功 1 需要注册 -1 登录错误
        var result = -1
        // The work runs in viewModelScope and join() suspends the caller until it ends. If the
        // ViewModel is cleared first, the job is cancelled and join still returns, so the caller
        // gets -1.
        val job = viewModelScope.launch {
            val inputedPhone = inputPhone.value ?: ""

            if (inputedPhone.isNullOrBlank()) {
                showToast("手机号不能为空")
                return@launch
            }

            if (inputedPhone!!.length != 11 && SpUtil.getPhoneArea() == "86") {
                showToast("手机号码格式错误")
                return@launch
            }
            val inputedVerCode = inputVerCode.value ?: ""

            if (inputedVerCode.isNullOrBlank()) {
                showToast("验证码不能为空")
                return@launch
            }

            if (inputedVerCode.length != 6) {
                showToast("验证码格式错误")
                return@launch
            }

            val phoneArea = SpUtil.getPhoneArea()
            // The login request is always sent with a null registrationID.
            val token = null

            //登录请求
            repo.loginWithVerCode(
                phone = inputedPhone,
                code = inputedVerCode,
                area = phoneArea,
                registrationID = token
            )
                .onStart { (App.appContext as App).showLoading() }
                .catch { e: Throwable ->
                    (App.appContext as App).destroyLoading()
                    showToast("登录错误:${e.message}")
                    Timber.e(e, "catch: msg:$e")
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { dataResult: DataResult<LoginWithVercodeResp> ->
                    if (dataResult is DataResult.Failure) {
                        val errorMsg = dataResult.errorMsg
                        //登陆错误
                        if (errorMsg == "用户不存在") {
                            result = 1
                        } else {
                            showToast("登录错误:$errorMsg")
                            result = -1
                        }
                    }
                    if (dataResult is DataResult.Success) {
                        showToast("登录成功")
                        result = 0
                    }
                }
        }
        job.join()
        return result
    }

    private fun startCounting() {
        viewModelScope.launch {
            _isVerCodeNotifyCounting.value = LiveEvent(true)
            // time-- is a post-decrement, so the shown numbers run 60, 59, … 0. That is 61 ticks
            // of one second each. After 0 is shown, time becomes -1 and the loop exits.
            var time = 60
            do {
                verCodeNotifyText.value = "重新发送(${time--})"
                delay(1000)
            } while (time >= 0)
            // After the last tick the text drops the number, and a false event marks the end of
            // the countdown.
            verCodeNotifyText.value = "重新发送"
            _isVerCodeNotifyCounting.value = LiveEvent(false)
        }
    }
}
