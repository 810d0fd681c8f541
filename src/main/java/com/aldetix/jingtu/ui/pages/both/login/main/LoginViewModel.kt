/*
 * Handles phone verification-code login and registration, with plain, WeChat and QQ variants
 * chosen by loginType. Each suspending register method launches a request flow in viewModelScope,
 * joins that job and returns the Int held in a holder preset to -1, so a request that emits
 * nothing, fails or is cancelled yields -1. Callers set loginType, and wxCode or qqOpenId for the
 * third-party paths, before calling registerByThird. Code sending and phone checking go through
 * runWithToastAndLoading, which adds the loading indicator and toasts.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.LoginRepo
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import com.example.common_base.ext.showToast
import dagger.hilt.android.lifecycle.HiltViewModel
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class LoginViewModel @Inject constructor(
    val repo: LoginRepo,
    val userRepo: UserInfoRepo,
) : BaseViewModel() {

    /**
     * registerByThird maps each of these values to a request; any other value returns -1 without a
     * request.
     */
    companion object {
        const val LOGIN_TYPE_NORMAL = 0
        const val LOGIN_TYPE_WX = 1
        const val LOGIN_TYPE_QQ = 2
    }


    //登录方式
    var loginType = LOGIN_TYPE_NORMAL

    //微信登录需要
    var wxCode = ""

    //qq登录需要
    var qqOpenId = ""
    var qqAccessToken = ""

    private val _phoneArea = MutableLiveData<String>()
    val phoneArea: LiveData<String> = _phoneArea

    fun setPhoneArea(area: String) {
        _phoneArea.value = area
    }

    /**
     * 获取验证码
     * @param mobile 手机号
     * @param purpose 短信格式ID
     */
    fun getVerCodeOld(mobile: String, purpose: String) {
        // Passing "验证码发送" with errorShowToast false gives a "验证码发送成功" toast on success and
        // "验证码发送失败: <server text>" on failure; the success value itself is ignored.
        viewModelScope.launch {
            repo.getVerCode(mobile, purpose)
                .runWithToastAndLoading(true, "验证码发送", false) { }
        }
    }

    /**
     * 验证码登录
     * @param moblieno 手机号
     * @param verCode 验证码
     * @return 登录结果
     */
    suspend fun registerByVerCodeOld(moblieno: String, verCode: String, drcValue: String): Int {
        // Preset to -1 so that a request that fails or emits nothing still returns -1; the result
        // handler gets this holder so it can write the outcome.
        val result = Ref.IntRef().apply { element = -1 }
        val job = viewModelScope.launch {
            // The area code is read from SpUtil, not from phoneArea; onStart, catch and
            // onCompletion are empty, so errors are dropped with no loader or toast.
            repo.loginWithVerCode(moblieno, verCode, SpUtil.phoneArea, drcValue)
                .onStart { }
                .catch { }
                .onCompletion { }
                .collectLatest { RegisterByVerCodeOldResult(result)(it) }
        }
        // Suspends until collection ends; if viewModelScope is cancelled first, join returns and
        // the preset -1 is returned.
        job.join()
        return result.element
    }

    fun updateUserNickName(sexStr: Int, successFun: () -> Unit) {
        viewModelScope.launch {
            // Each emitted result goes to handleUpdateNickNameResult together with successFun and
            // the original number; errors are handed to logLoadingError.
            userRepo.modifyPersonInfo(sexStr.toString(), sexStr.toString(), "04")
                .onStart { showLoadingIfNeeded(false) }
                .catch { logLoadingError(it, false, "", false) }
                .onCompletion { hideLoadingIfNeeded(false) }
                .collectLatest { handleUpdateNickNameResult(this@LoginViewModel, it, "", false, successFun, sexStr) }
        }
    }


    /**
     * 按登录方式注册
     * @param phoneNum 手机号
     * @param verCode 验证码
     * @return 登录结果
     */
    suspend fun registerByThird(phoneNum: String, verCode: String, drcValue: String): Int {
        // The branch is chosen from loginType at call time; for example LOGIN_TYPE_WX sends the
        // stored wxCode along with the phone number and code.
        return when (loginType) {
            LOGIN_TYPE_NORMAL -> {
                registerByVerCodeOld(phoneNum, verCode, drcValue)
            }
            LOGIN_TYPE_WX -> {
                registerByWX(phoneNum, verCode, wxCode, drcValue)
            }
            LOGIN_TYPE_QQ -> {
                registerByQQ(phoneNum, verCode, qqOpenId, drcValue)
            }
            else -> -1
        }
    }

    /**
     * 微信登录
     * @param moblieno 手机号
     * @param verCode 验证码
     * @return 登录结果
     */
    suspend fun registerByWX(moblieno: String, verCode: String, mWxCode: String, drcValue: String): Int {
        val result = Ref.IntRef().apply { element = -1 }
        val job = viewModelScope.launch {
            repo.loginWeChatWithVercode(moblieno, verCode, mWxCode, drcValue)
                .onStart { }
                .catch { }
                .onCompletion { }
                .collectLatest { handleRegisterByWxResult(it, result) }
        }
        // Same join pattern as the plain path: -1 unless handleRegisterByWxResult writes a value
        // before the flow ends.
        job.join()
        return result.element
    }

    /**
     * QQ登录
     * @param moblieno 手机号
     * @param verCode 验证码
     * @return 登录结果
     */
    suspend fun registerByQQ(moblieno: String, verCode: String, openId: String, drcValue: String): Int {
        val result = Ref.IntRef().apply { element = -1 }
        val job = viewModelScope.launch {
            repo.loginByVerCodeQQ(moblieno, verCode, openId, drcValue)
                .onStart { }
                .catch { }
                .onCompletion { }
                .collectLatest { RegisterByQqResult(result)(it) }
        }
        // Returns -1 unless the QQ result handler wrote into result while the flow was collected.
        job.join()
        return result.element
    }

    /**
     * 检查手机号
     * @param phone 手机号
     * @return 是否可用
     */
    suspend fun checkMobilePhone(phone: String): Boolean {
        // Stays false on failure, on a caught error or on cancellation, so false can also mean the
        // check did not complete.
        var result = false
        val job = viewModelScope.launch {
            repo.checkMobilePhone(phone)
                .runWithToastAndLoading(true, "", false) {
                    // The number counts as available only when the server reports isRegister as 0;
                    // with an empty toastMsg there is no success toast.
                    result = it.isRegister == 0
                }
        }
        job.join()
        return result
    }

    // Collects a request flow with a loading indicator and toasts for failure and success
    private suspend inline fun <T> Flow<DataResult<T>>.runWithToastAndLoading(
        showLoading: Boolean,
        toastMsg: String,
        errorShowToast: Boolean,
        crossinline onSuccess: (T) -> Unit,
    ) {
        // catch logs and swallows upstream errors, so the launching job completes normally, and
        // onCompletion hides the loader after success or error alike; onSuccess is crossinline
        // because it runs inside the collectLatest lambda.
        onStart { showLoadingIfNeeded(showLoading) }
            .catch { logLoadingError(it, showLoading, toastMsg, errorShowToast) }
            .onCompletion { hideLoadingIfNeeded(showLoading) }
            .collectLatest { result ->
                if (result is DataResult.Failure) {
                    val errorMsg = result.errorMsg
                    // With no toastMsg only the server's error text is shown, and nothing if that
                    // is empty.
                    if (toastMsg.isEmpty()) {
                        if (errorMsg.isNotEmpty()) showToast(errorMsg)
                    } else {
                        showToast("${toastMsg}失败: $errorMsg")
                    }
                    // Every failure is logged, even when no toast appears, as with an empty
                    // toastMsg and an empty errorMsg.
                    Timber.e("fail: $errorMsg")
                }
                if (result is DataResult.Success) {
                    // errorShowToast limits toasts to failures.
                    if (toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")
                    // Only a Success result reaches onSuccess, after any success toast.
                    onSuccess(result.value)
                }
            }
    }
}
