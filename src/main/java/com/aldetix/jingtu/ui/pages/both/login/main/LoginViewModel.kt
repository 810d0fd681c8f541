package com.aldetix.jingtu.ui.pages.both.login.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.LoginRepo
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
    val repo: LoginRepo,
    val userRepo: UserInfoRepo,
) : BaseViewModel() {

    /**
     * registerByThird matches loginType against these values.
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

    /**
     * LiveData.value may only be set on the main thread.
     */
    fun setPhoneArea(area: String) {
        _phoneArea.value = area
    }

    /**
     * 获取验证码
     * @param moblieno 手机号
     * @param sentType 短信格式ID
     */
    fun getVerCodeOld(moblieno: String, sentType: String) {
        viewModelScope.launch {
            repo.getVerCode(moblieno, sentType)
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
        // Stays -1 when the flow throws, because catch swallows the error, or when it emits
        // nothing. Otherwise it holds the last emitted value.
        var result = -1
        val job = viewModelScope.launch {
            repo.loginWithVerCode(moblieno, verCode, SpUtil.phoneArea, drcValue)
                .onStart { }
                .catch { }
                .onCompletion { }
                .collectLatest { result = it }
        }
        // The request runs in viewModelScope, so it is cancelled along with the ViewModel. join
        // waits for it so the caller receives the collected value.
        job.join()
        return result
    }

    fun updateUserNickName(sexStr: Int, successFun: () -> Unit) {
        viewModelScope.launch {
            userRepo.modifyPersonInfo(sexStr.toString(), sexStr.toString(), "04")
                .runWithToastAndLoading(false, "", false) {
                    successFun()
                }
        }
    }


    /**
     * 按登录方式注册
     * @param phoneNum 手机号
     * @param verCode 验证码
     * @return 登录结果
     */
    suspend fun registerByThird(phoneNum: String, verCode: String, drcValue: String): Int {
        // Dispatches on loginType as set at call time, so wxCode or qqOpenId must already be
        // filled for the WeChat or QQ types. Any other type value returns -1 without sending a
        // request.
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
        // Same -1 fallback as the verification-code login when the flow fails or emits nothing.
        var result = -1
        val job = viewModelScope.launch {
            repo.loginWeChatWithVercode(moblieno, verCode, mWxCode, drcValue)
                .onStart { }
                .catch { }
                .onCompletion { }
                .collectLatest { result = it }
        }
        job.join()
        return result
    }

    /**
     * QQ登录
     * @param moblieno 手机号
     * @param verCode 验证码
     * @return 登录结果
     */
    suspend fun registerByQQ(moblieno: String, verCode: String, openId: String, drcValue: String): Int {
        // Same -1 fallback as the verification-code login when the flow fails or emits nothing.
        var result = -1
        val job = viewModelScope.launch {
            repo.loginByVerCodeQQ(moblieno, verCode, openId, drcValue)
                .onStart { }
                .catch { }
                .onCompletion { }
                .collectLatest { result = it }
        }
        job.join()
        return result
    }

    /**
     * 检查手机号
     * @param phone 手机号
     * @return 是否可用
     */
    suspend fun checkMobilePhone(phone: String): Boolean {
        // Stays false unless the success callback runs and sets the returned value.
        var result = false
        val job = viewModelScope.launch {
            repo.checkMobilePhone(phone)
                .runWithToastAndLoading(true, "", false) {
                    result = it
                }
        }
        job.join()
        return result
    }

}
