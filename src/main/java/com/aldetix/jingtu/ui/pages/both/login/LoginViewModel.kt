package com.aldetix.jingtu.ui.pages.both.login

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.bean.user.JtUserInfo
import com.aldetix.jingtu.data.repo.LoginRepo
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {
    companion object {
        const val LOGIN_TYPE_QQ = 0 //qq登录
        const val LOGIN_TYPE_WX = 1 //微信登录
        const val LOGIN_TYPE_NORMAL = 2 //普通登录
    }

    /**
     * -1 matches none of the LOGIN_TYPE_ constants until something assigns it.
     */
    var loginType = -1

    var wxCode: String = ""
    var qqOpenId: String = ""
    var qqAccessToken: String = ""

    val repo = LoginRepo.getInstance()
    var jtUserInfo = JtUserInfo()

    fun getVerCode(moblieno: String, sentType: String) {
        // Returns before the request finishes and gives the caller no result.
        viewModelScope.launch { getVerCodeTask(this@LoginViewModel, moblieno, sentType)
        }
    }

    suspend fun registerByVerCode(moblieno: String, verCode: String, drcValue: String): Int {
        var result = -1

        // The launched job writes result and join waits for it, so the value is set before
        // returning. If viewModelScope is cancelled first, -1 is returned.
        viewModelScope.launch {
            result = registerByVerCodeJob(this@LoginViewModel, moblieno, verCode, drcValue)
        }.join()

        return result
    }

    suspend fun loginByWeChat(code: String): Boolean {
        var result = false

        viewModelScope.launch {
            result = loginByWeChatJob(this@LoginViewModel, code)
        }.join()

        return result
    }

    suspend fun loginByQQ(openId: String, accessToken: String): Boolean {
        var result = false

        viewModelScope.launch {
            result = loginByQQJob(this@LoginViewModel, openId, accessToken)
        }.join()

        return result

    }

    suspend fun weChatBind(): Boolean {
        var result = false

        viewModelScope.launch {
            result = weChatBindJob(this@LoginViewModel)
        }.join()

        return result
    }

    suspend fun weChatUnBind(): Boolean {
        var result = false
        viewModelScope.launch {
            result = weChatUnBindJob(this@LoginViewModel)
        }.join()
        return result
    }

    suspend fun registerByThird(phoneNum: String, verCode: String, drcValue: String): Int {
        // Picks the route from loginType. The QQ and WeChat routes read the stored qqOpenId and
        // wxCode, which must be set beforehand. The initial -1 matches no type and yields -1.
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

    suspend fun registerByWX(moblieno: String, verCode: String, mWxCode: String, drcValue: String): Int {
        var result = -1

        viewModelScope.launch {
            result = registerByWXJob(this@LoginViewModel, moblieno, verCode, mWxCode, drcValue)
        }.join()

        return result
    }

    suspend fun registerByQQ(
            moblieno: String, verCode: String, openId: String, drcValue: String
    ): Int {
        var result = -1
        viewModelScope.launch {
            result = registerByQQJob(this@LoginViewModel, moblieno, verCode, openId, drcValue)

        }.join()
        return result
    }

    suspend fun checkMobilePhone(phone: String): CommonResponseJson<JtUserInfo>? {
        var result: CommonResponseJson<JtUserInfo>? = null
        // An empty phone number shows a toast and returns null without sending any request.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码")
            return result
        }

        viewModelScope.launch {
            result = checkMobilePhoneJob(this@LoginViewModel, phone)
        }.join()

        return result
    }

    // 未绑定手机时保存当前用户的登录信息
    fun isPhoneBind() = if (jtUserInfo.isBindMbl == 0) {
        // Only runs when isBindMbl is 0: copies the user's id, token and info into loginManager,
        // then returns true.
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
