/*
 * A shared view model that carries app-wide events (kick, seat change, room dismissal,
 * single-login error, notice dialogs, closing login, identity switch, logout, nicknames) to
 * observers as LiveData, most of them wrapped in LiveEvent. Rule search, the first user-info
 * refresh and the version check each collect a repository flow, log and swallow its errors, and
 * pass each emission to a handler function. Every IM login path runs under imConnectHandler.
 * Reconnecting reuses the stored imToken, or first fetches a new one through updateRyToken, which
 * waits for its inner collection before returning.
 */
package com.aldetix.jingtu.ui.viewmodel.appscope

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.data.dto.response.login.VersionResp
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.data.repo.EnumRepo
import com.aldetix.jingtu.data.repo.RuleRepo
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.sys.cloud.objectstorage.ObjectStorageRepo
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.utils.DownloadUtil
import com.aldetix.jingtu.utils.SpUtil
import com.tencent.imsdk.v2.V2TIMManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

@HiltViewModel
class AppViewModel @Inject constructor(
    private val storageRepo: ObjectStorageRepo,
    private val enumRepo: EnumRepo,
    private val ruleRepo: RuleRepo,
    private val userInfoRepo: UserInfoRepo,
    private val imUtil: IMUtil
) : ViewModel() {
    /**
     * Field-injected by Hilt, so it is set only after construction and cannot be used from the
     * constructor.
     */
    @Inject
    lateinit var downloadUtil: DownloadUtil
    var spUtil = SpUtil.getInstance()
    var isFirstStarted = true

    /** 是否被踢*/
    private val _isKicked = MutableLiveData<LiveEvent<Int>>()
    val isKicked: LiveData<LiveEvent<Int>> get() = _isKicked

    /** 版本信息*/
    internal val _versionInfo = MutableLiveData<VersionResp>()
    val versionInfo: LiveData<VersionResp> get() = _versionInfo

    /** 是否要切换位置*/
    private val _isChangeLocation = MutableLiveData<LiveEvent<() -> Unit>>()
    val isChangeLocation: LiveData<LiveEvent<() -> Unit>> get() = _isChangeLocation

    /** 是否解散房间*/
    private val _isRoomDismissed = MutableLiveData<LiveEvent<Int>>()
    val isRoomDismissed: LiveData<LiveEvent<Int>> get() = _isRoomDismissed

    /** 是否是单点登陆错误*/
    private val _isSingleLoginWrong = MutableLiveData<LiveEvent<String>>()
    val isSingleLoginWrong: LiveData<LiveEvent<String>> get() = _isSingleLoginWrong

    /** 枚举最新条目(弹出该条目对应窗口)*/
    internal val _toNewNoticeDialog = MutableLiveData<LiveEvent<EnumsByListResp.ListInfo>>()
    val toNewNoticeDialog: LiveData<LiveEvent<EnumsByListResp.ListInfo>> get() = _toNewNoticeDialog


    /** 注册完成后关闭登录页*/
    private val _toCloseLoginActivity = MutableLiveData<LiveEvent<Boolean>>()
    val toCloseLoginActivity: LiveData<LiveEvent<Boolean>> get() = _toCloseLoginActivity

    /** 前往更改身份识别*/
    private val _toUpdateIdentity = MutableLiveData<LiveEvent<Boolean>>()
    val toUpdateIdentity: LiveData<LiveEvent<Boolean>> get() = _toUpdateIdentity

    // 非cancel异常的处理器：IM 登录失败时按错误码重试（最多连续 3 次）
    private val imConnectHandler = ConnectExceptionHandler(CoroutineExceptionHandler, this)
    /**
     * Internal counter that this class never changes; the connect handler gets this instance and
     * can reach it.
     */
    internal var connectTimes = 0

    fun isKickedByGm(kickType: Int) {
        // Launching on viewModelScope puts the setter on the main dispatcher, so callers on any
        // thread can raise the event.
        viewModelScope.launch {
            _isKicked.value = LiveEvent(kickType)
        }
    }

    /** 进入房间时是否要切换位置*/
    fun isChangeLocationByEnterRoom(successFun: () -> Unit) {
        viewModelScope.launch {
            _isChangeLocation.value = LiveEvent(successFun)
        }
    }

    /** 是否解散 -- 解散*/
    fun isRoomDismissed_2() {
        viewModelScope.launch {
            _isRoomDismissed.value = LiveEvent(0)
        }
    }

    /** 单点登陆错误*/
    fun singleLoginWrong(errorMsg: String) {
        viewModelScope.launch {
            _isSingleLoginWrong.value = LiveEvent(errorMsg)
        }
    }

    /** -------------------- Rule相关 -----------------------*/
    /** 搜索规则内容*/
    fun searchRules() {
        // Returns early once the App flag reports a finished search; nothing in this class sets
        // that flag.
        if ((App.appContext as App).isRuleSearched) {
            return
        }
        // A fetch runs only when at least one of the five cached rule results in Constant is still
        // null.
        if (
            Constant.datReadDetailResps == null
            || Constant.datReadGmHandBookResp == null
            || Constant.datReadDetailsForSAResps == null
            || Constant.datReadDetailsForBewinResp == null
            || Constant.bewinHandbookDetails == null
        ) {
            viewModelScope.launch {
                // collectLatest suspends until this flow completes, so the user mod list is fully
                // collected before the enum list request starts.
                enumRepo.toSearchUserModList()
                    .onStart { }
                    .catch { Timber.e(it) }
                    .onCompletion { }
                    .collectLatest { }

                // Each emission is passed to a new SearchRulesResultHandler built with an empty
                // string and false.
                enumRepo.toSearchEnumList()
                    .onStart { }
                    .catch { Timber.e(it) }
                    .onCompletion { }
                    .collectLatest { SearchRulesResultHandler("", false, this@AppViewModel)(it) }
            }
        }
    }

    /** 下载规则内容*/
    internal fun downloadRule(enums: EnumsByListResp) {
        // Runs in its own coroutine, so the caller returns before the download finishes.
        viewModelScope.launch {
            ruleRepo.downloadRules(enums)
        }
    }

    /** -------------------- IM相关 -----------------------*/
    /** 首次刷新用户信息*/
    fun firstRefreshUserInfo() {
        viewModelScope.launch {
            // catch logs the error and ends the flow, so firstRefreshUserInfoCollect is not called
            // for a failed request.
            userInfoRepo.firstRefreshUserInfo()
                .onStart { }
                .catch { Timber.e(it) }
                .onCompletion { }
                .collectLatest { firstRefreshUserInfoCollect(it, "", false) }
        }
    }

    /** 获取最新包信息*/
    fun getVersionInfo_2() {
        viewModelScope.launch {
            // A failure is logged only; versionInfoCollect runs only for emitted values.
            ruleRepo.getVersionInfo()
                .onStart { }
                .catch { Timber.e(it) }
                .onCompletion { }
                .collectLatest { versionInfoCollect(it, "", false) }
        }
    }

    /** IM未连接时登录*/
    fun connect(imToken: String) {
        // Skips the login while the IM SDK already has this user logged in (the SDK reports a
        // connection from its init on, before any login).
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            return
        }
        // The handler receives any non-cancellation failure from imUtil.login.
        viewModelScope.launch(imConnectHandler) {
            imUtil.login(imToken)
        }
    }

    /** 重连*/
    fun reconnectIM() {
        viewModelScope.launch(imConnectHandler) {
            // 有imToken用之,无则新申请
            var token = SpUtil.userInfoModel?.imToken
            // Only a non-null, non-empty stored token is reused; null or "" falls through to
            // requesting a new one.
            if (!token.isNullOrEmpty()) {
                imUtil.login(token)
                return@launch
            }
            // updateRyToken returns "" when no String result arrived, and login is then attempted
            // with that "".
            token = updateRyToken()
            imUtil.login(token)
        }
    }

    /**
     * Unlike reconnectIM, this ignores any stored token and always requests a new one before
     * logging in.
     */
    fun refreshTokenAndReconnect() {
        viewModelScope.launch(imConnectHandler) {
            val token = updateRyToken()
            imUtil.login(token)
        }
    }

    /** 网络状态改变时应关注IM重连*/
    fun onNetworkAvailable() {
        // Reconnects only while the App flag says IM is not connected, so repeated network
        // callbacks do not start a login when connected.
        if (!(App.appContext as App).isIMConnected) {
            Timber.d("AppViewModel___NetworkAvailable___Reconnecting")
            reconnectIM()
        }
    }

    fun toCloseLoginActivity() {
        // Sets value directly, so unlike the launch-based emitters above, it must be called on the
        // main thread.
        _toCloseLoginActivity.value = LiveEvent(true)
    }

    /** 切换GM身份并通知更新身份识别*/
    fun toUpdateIdentity() {
        // Flips the stored GM mode and emits the new value: with isGmMode false, the stored flag
        // becomes true and the event carries true.
        val isGm = spUtil.isGmMode
        spUtil.isGmMode = !isGm
        _toUpdateIdentity.value = LiveEvent(!isGm)
    }

    /** 申请最新rytoken*/
    private suspend fun updateRyToken(): String {
        // Mutable box that UpdateRyTokenResultHandler fills, since the collecting lambda cannot
        // assign a local val.
        val result = Ref.ObjectRef<Any?>()
        // The child job collects the token flow; joining it below makes sure the box has been
        // written (or the flow failed) before it is read.
        val job = viewModelScope.launch {
            userInfoRepo.updateRyToken()
                .onStart { }
                .catch { Timber.e(it) }
                .onCompletion { }
                .collectLatest { UpdateRyTokenResultHandler("", false, this@AppViewModel, result)(it) }
        }
        job.join()
        // An unset or non-String result yields "", so callers always get a non-null token.
        return result.element as? String ?: ""
    }

    // The older pages' third-party nicknames (user settings) and log-out event
    private val _wechatNickName = MutableLiveData<String>()
    val wechatNickName: LiveData<String> get() = _wechatNickName

    private val _qqNickName = MutableLiveData<String>()
    val qqNickName: LiveData<String> get() = _qqNickName

    private val _toLogOut = MutableLiveData<LiveEvent<Int>>()
    val toLogOut: LiveData<LiveEvent<Int>> get() = _toLogOut

    /**
     * Assigning value requires the main thread, so these must be called there.
     */
    fun updateWechatName(name: String) {
        this._wechatNickName.value = name
    }

    fun updateQQName(name: String) {
        this._qqNickName.value = name
    }

    fun toLogOut() {
        // The logout event always carries 0.
        _toLogOut.value = LiveEvent(0)
    }
}
