/*
 * Drives the login screen's server calls: it sends verification codes, logs in through WeChat or
 * QQ, registers a phone number with a code, binds or unbinds WeChat, and checks a phone number.
 * Each suspend method starts a coroutine in viewModelScope, waits for the repo call through
 * getAsyncResult, and checks the reply with VerifyResponseUtil.isJsonSuccess. It then writes a
 * local result and joins the coroutine before returning, so the caller gets the final value.
 * Mutable fields carry state between calls: loginType and the third-party credentials must be set
 * before registerByThird, and a WeChat or QQ login fills jtUserInfo before isPhoneBind reads it.
 */
package com.aldetix.jingtu.ui.pages.both.login

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.user.JtUserInfo
import com.aldetix.jingtu.data.repo.LoginRepo
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {
    companion object {
        /**
         * These three values are the only loginType cases registerByThird handles.
         */
        const val LOGIN_TYPE_QQ = 0 //qq登录
        const val LOGIN_TYPE_WX = 1 //微信登录
        const val LOGIN_TYPE_NORMAL = 2 //普通登录
    }

    /**
     * Starts outside all three cases, so registerByThird returns -1 until a caller assigns a type.
     */
    var loginType = -1

    /**
     * Nothing in this class assigns wxCode. Callers must set it before registerByThird takes the
     * WeChat branch, and before weChatBind or weChatUnBind, which read it when they run.
     */
    var wxCode: String = ""
    /**
     * Only registerByThird reads this. loginByQQ saves its openId to spUtil and does not write it
     * here.
     */
    var qqOpenId: String = ""
    var qqAccessToken: String = ""

    val repo = LoginRepo.getInstance()
    /**
     * Holds an empty JtUserInfo until loginByWeChat or loginByQQ succeeds and replaces it with the
     * response body.
     */
    var jtUserInfo = JtUserInfo()

    /**
     * Does not wait for the request to finish. A success toast is the only result; nothing is
     * returned.
     */
    fun getVerCode(moblieno: String, sentType: String) {
        viewModelScope.launch {
            val result = getAsyncResult(true) { repo.getVerCode(moblieno, sentType) }
            if (VerifyResponseUtil.isJsonSuccess(result, "")) { showToast("验证码发送成功") }
        }
    }

    /**
     * join() suspends the caller until the coroutine has set result, so the value returned is the
     * final one.
     */
    suspend fun registerByVerCode(moblieno: String, verCode: String, drcValue: String?): Int {
        var result = -1

        viewModelScope.launch {
            // 0 when logged in, 1 for error code JUR99995, -1 for other failures or a null response.
            val jsonData: CommonResponseJson<*>? =
                getAsyncResult(true) { repo.registerByVerCode(moblieno, verCode, drcValue) }
            if (VerifyResponseUtil.isJsonSuccess(jsonData, "")) {
                // If the reply passes but its body is null, no branch assigns result, so it stays
                // -1 and no toast is shown.
                val userInfJson: JtUserInfo? = jsonData!!.body as JtUserInfo?
                if (userInfJson != null) {
                    val data: JtUserInfo = userInfJson
                    // The token, user id and full user info go into loginManager together, so
                    // later code sees one consistent login.
                    loginManager.token = data.tokenId
                    loginManager.id = data.usrId
                    loginManager.jtUserInfo = data
                    showToast("登录成功")
                    result = 0
                }
            } else if (("JUR99995" == jsonData?.head?.errorCode)) {
                result = 1
            } else {
                showToast("登录错误:" + jsonData?.head?.errorCode + jsonData?.head?.errorMsg)
                result = -1
            }
        }.join()

        return result
    }

    /**
     * Unlike the register methods, this leaves loginManager alone. It only replaces jtUserInfo,
     * which isPhoneBind can store later.
     */
    suspend fun loginByWeChat(code: String): Boolean {
        var result = false

        viewModelScope.launch {
            val json = getAsyncResult(true) { repo.loginByWeChat(code) }
            if (!VerifyResponseUtil.isJsonSuccess(json, "")) return@launch
            jtUserInfo = json!!.body!!
            result = true
            showToast("微信登陆成功")
        }.join()

        return result
    }

    suspend fun loginByQQ(openId: String, accessToken: String): Boolean {
        var result = false

        viewModelScope.launch {
            // On failure, jtUserInfo, result and the stored QQ credentials stay unchanged.
            val json = getAsyncResult(true) { repo.loginByQQ(openId, accessToken) }
            if (!VerifyResponseUtil.isJsonSuccess(json, "")) return@launch
            jtUserInfo = json!!.body!!
            result = true
            // Only the QQ path saves its credentials to spUtil, and only after the reply passes
            // the check.
            spUtil.qqOpenId = openId
            spUtil.qqAccessToken = accessToken
            showToast("qq登陆成功")
        }.join()

        return result

    }

    suspend fun weChatBind(): Boolean {
        var result = false

        viewModelScope.launch {
            // Binds with 0 as the first argument, reading wxCode when called.
            val jsonRet = getAsyncResult(true, { repo.wechatBind(0, wxCode) }) as CommonResponseJson<JtUserInfo>?
            if (VerifyResponseUtil.isJsonSuccess(jsonRet, "")) { //绑定成功
                showToast("绑定成功")
                // The app-level WeChat name comes from the bound user's thirdNickName in the
                // response body.
                getAppVM().updateWechatName(jsonRet!!.body.thirdNickName)
                result = true
            }
        }.join()

        return result
    }

    suspend fun weChatUnBind(): Boolean {
        var result = false
        viewModelScope.launch {
            // This calls the same repo method as binding, with 1 as the first argument. On success
            // it clears the app-level WeChat name to an empty string.
            val jsonRet = getAsyncResult(true, { repo.wechatBind(1, wxCode) }) as CommonResponseJson<Any>?
            if (VerifyResponseUtil.isJsonSuccess(jsonRet, "")) { //解绑成功
                showToast("解绑成功")
                getAppVM().updateWechatName("")
                result = true
            }
        }.join()
        return result
    }

    suspend fun registerByThird(phoneNum: String, verCode: String, drcValue: String): Int {
        // For example, loginType 1 calls registerByWX with the stored wxCode. With loginType -1,
        // it returns -1 without any network call.
        val result = when (loginType) {
            LOGIN_TYPE_QQ -> {
                registerByQQ(phoneNum, verCode, qqOpenId, drcValue)
            }
            LOGIN_TYPE_WX -> {
                registerByWX(phoneNum, verCode, wxCode, drcValue)
            }
            LOGIN_TYPE_NORMAL -> {
                registerByVerCode(phoneNum, verCode, drcValue)
            }
            else -> -1
        }

        return result
    }

    /**
     * It returns the same 0, 1 and -1 codes as registerByVerCode and stores the login the same
     * way, but sends the phone number and code through the WeChat endpoint.
     */
    suspend fun registerByWX(moblieno: String, verCode: String, mWxCode: String, drcValue: String): Int {
        var result = -1

        viewModelScope.launch {
            val jsonData: CommonResponseJson<*>? =
                getAsyncResult(true) { repo.loginByVerCodeWeChat(moblieno, verCode, mWxCode, drcValue) }
            if (VerifyResponseUtil.isJsonSuccess(jsonData, " ")) {
                val userInfJson: JtUserInfo? = jsonData!!.body as JtUserInfo?
                val data: JtUserInfo = userInfJson!!
                loginManager.token = data.tokenId
                loginManager.id = data.usrId
                loginManager.jtUserInfo = data
                showToast("登录成功")
                result = 0
            } else if (("JUR99995" == jsonData?.head?.errorCode)) {
                result = 1
            } else {
                showToast("登录错误:" + jsonData?.head?.errorCode + jsonData?.head?.errorMsg)
                result = -1
            }
        }.join()

        return result
    }

    /**
     * This is the QQ version of registerByWX. It sends openId to loginByVerCodeQQ and returns the
     * same result codes.
     */
    suspend fun registerByQQ(
            moblieno: String, verCode: String, openId: String, drcValue: String
    ): Int {
        var result = -1
        viewModelScope.launch {
            val jsonData: CommonResponseJson<*>? =
                getAsyncResult(true) { repo.loginByVerCodeQQ(moblieno, verCode, openId, drcValue) }
            if (VerifyResponseUtil.isJsonSuccess(jsonData, " ")) {
                val userInfJson: JtUserInfo? = jsonData!!.body as JtUserInfo?
                val data: JtUserInfo = userInfJson!!
                loginManager.token = data.tokenId
                loginManager.id = data.usrId
                loginManager.jtUserInfo = data
                showToast("登录成功")
                result = 0
            } else if (("JUR99995" == jsonData?.head?.errorCode)) {
                result = 1
            } else {
                showToast("登录错误:" + jsonData?.head?.errorCode + jsonData?.head?.errorMsg)
                result = -1
            }

        }.join()
        return result
    }

    suspend fun checkMobilePhone(phone: String): CommonResponseJson<JtUserInfo>? {
        var result: CommonResponseJson<JtUserInfo>? = null
        // An empty phone number shows a prompt and returns null before any request is made.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码")
            return result
        }

        viewModelScope.launch {
            // result is set only when the response passes isJsonSuccess.
            val json = getAsyncResult(true) { repo.checkMobilePhone(phone) }
            // The message passed here is given to isJsonSuccess to use when the check fails.
            if (VerifyResponseUtil.isJsonSuccess(json, "网络异常，请稍候再试或联系工作人员")) {
                result = json
            }
        }.join()

        return result
    }

    // 未绑定手机时保存当前用户的登录信息
    fun isPhoneBind() = if (jtUserInfo.isBindMbl == 0) {
        // When isBindMbl is 0, it copies resigsterCount into spUtil and the user id, token and
        // info into loginManager, then returns true. Any other value returns false and changes
        // nothing.
        ComponentHolder.appComponent.spUtil.resigsterCount = jtUserInfo.resigsterCount
        val userInfo = this@LoginViewModel.jtUserInfo
        ComponentHolder.appComponent.loginManager.apply {
            id = userInfo.usrId
            token = userInfo.tokenId
            this.jtUserInfo = userInfo
        }

        true
    } else {
        false
    }
}
