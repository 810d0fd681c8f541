/*
 * Holds app-wide UI state and one-shot signals, and manages the RongIM connection. Nicknames are
 * plain LiveData. Login, binding, kick-out, logout and identity changes are pushed as LiveEvent
 * values that screens observe. connect() reads the IM token from loginManager. When RongIM rejects
 * that token, updateRyToken() fetches a new one through UserInfoRepo and stores it back into
 * loginManager for later connects.
 */
package com.aldetix.jingtu.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.data.bean.user.JtUserInfo
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.launch
import timber.log.Timber

class AppViewModel : BaseViewModel() {
    private val _wechatNickName = MutableLiveData<String>()
    val wechatNickName : LiveData<String> get() = _wechatNickName

    private val _qqNickName = MutableLiveData<String>()
    val qqNickName : LiveData<String> get() = _qqNickName

    private val _toCloseLoginActivity = MutableLiveData<LiveEvent<Boolean>>()
    val toCloseLoginActivity get() = _toCloseLoginActivity

    private val _toBindPhoneWithThird = MutableLiveData<LiveEvent<ThirdRegisterType>>()
    val toBindPhoneWithThird get() = _toBindPhoneWithThird

    /**
     * Credentials that are not set default to empty strings, so a caller fills only the fields for
     * the chosen thirdType, such as wxCode alone or qqOpenId with qqAccessToken.
     */
    data class ThirdRegisterType(
            val thirdType: Int,
            val wxCode: String = "",
            val qqOpenId: String = "",
            val qqAccessToken: String = ""
    )

    private val _weiChatBinded = MutableLiveData<LiveEvent<Boolean>>()
    val weiChatBinded get() = _weiChatBinded

    /**
     * The Int payload is always 0 here and in the two events below; only the fact that the event
     * happened matters.
     */
    private val _isKicked = MutableLiveData<LiveEvent<Int>>()
    val isKicked get() = _isKicked

    private val _isSingleLoginWrong = MutableLiveData<LiveEvent<Int>>()
    val isSingleLoginWrong get() = _isSingleLoginWrong

    private val _toLogOut = MutableLiveData<LiveEvent<Int>>()
    val toLogOut get() = _toLogOut

    private val _toUpdateIdentity = MutableLiveData<LiveEvent<Boolean>>()
    val toUpdateIdentity get() = _toUpdateIdentity


    /**
     * Assigning value goes through LiveData.setValue, so this and the other setters must be called
     * on the main thread.
     */
    fun updateWechatName(name: String) {
        this._wechatNickName.value = name
    }

    fun updateQQName(name: String) {
        this._qqNickName.value = name
    }

    fun toCloseLoginActivity() {
        _toCloseLoginActivity.value = LiveEvent(true)
    }

    fun toBindPhoneWithThird(wxCode: ThirdRegisterType) {
        _toBindPhoneWithThird.value = LiveEvent(wxCode)
    }

    fun weiChatBinded() {
        _weiChatBinded.value = LiveEvent(true)
    }

    fun isKicked() {
        _isKicked.value = LiveEvent(0)
    }

    fun singleLoginWrong() {
        _isSingleLoginWrong.value = LiveEvent(0)
    }

    fun toLogOut() {
        _toLogOut.value = LiveEvent(0)
    }

    // 切换GM身份并通知新的身份
    fun toUpdateIdentity() {
        // This flips the stored flag and emits the new state. For example, if isGm was false, it
        // is saved as true and observers receive true.
        val isGm = spUtil.isGm
        spUtil.isGm = !isGm
        _toUpdateIdentity.value = LiveEvent(!isGm)
    }

    // 连接融云服务器
    fun connect() {
        // The token is read from loginManager at call time, so a token saved by updateRyToken is
        // used only when connect() runs again.
        RongIMClient.connect(loginManager.jtUserInfo.usrRyToken, object: RongIMClient.ConnectCallback() {
            override fun onTokenIncorrect() {
                // This only requests and stores a fresh token. It does not reconnect.
                updateRyToken()
            }

            override fun onSuccess(userid: String) {
                Timber.d("RongYun___success${userid}")
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                Timber.d("RongYun___error${errorCode}")
            }
        })
    }

    // 更新融云Token
    fun updateRyToken() {
        viewModelScope.launch {
            val responseJson: CommonResponseJson<JtUserInfo>? = getAsyncResult(true) {
                UserInfoRepo.instance.updateRyToken()
            }
            // The token is written only when VerifyResponseUtil accepts the response. The string
            // is the message handed to it for the failure case.
            if (VerifyResponseUtil.isJsonSuccess(responseJson, "更新失败")) {
                val jtUserInfo = loginManager.jtUserInfo
                // If the response body is null, the stored token becomes null.
                jtUserInfo.usrRyToken = responseJson?.body?.usrRyToken
                // The info is assigned back instead of only being changed in place, so
                // loginManager's setter runs with the new token.
                loginManager.jtUserInfo = jtUserInfo
            }
        }
    }
}
