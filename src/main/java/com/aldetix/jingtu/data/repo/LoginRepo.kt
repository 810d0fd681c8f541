package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.StringUtils
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.login.BindThirdResp
import com.aldetix.jingtu.data.dto.response.login.CheckPhoneIsRegisteredResp
import com.aldetix.jingtu.data.dto.response.login.LoginByThirdResp
import com.aldetix.jingtu.data.dto.response.login.LoginWithVercodeResp
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Singleton repository for login, registration and third-party binding. Every call emits exactly
 * one DataResult on the IO dispatcher: the body on success, the server's message on failure. A
 * successful login stores usrId and tokenId, which every later request carries in its head.
 */
@Singleton
class LoginRepo @Inject constructor(
    private val api: TrpgApi
) : BaseRepo() {

    /**
     * 登录页获取验证码（短信格式 02）
     */
    suspend fun getVerCodeNormal(phone: String) = getVerCode(phone, "02")

    /**
     * 获取验证码 SYS0110
     * @param sentType 短信格式ID：02 登录，05 绑定手机
     */
    suspend fun getVerCode(moblieno: String?, sentType: String?): Flow<DataResult<EmptyNetworkResponse>> = asFlow {
        // An ordered JSONObject keeps fields in the order they are put.
        val jsonObject = JSONObject(true)
        jsonObject["mobileNo"] = moblieno
        jsonObject["sendType"] = sentType
        jsonObject["userType"] = "01"
        jsonObject["usrArea"] = SpUtil.phoneArea
        // No token exists before login; the interceptor signs with the empty stored token.
        getNetworkResult { api.getByVerCode(TrpgRequestBody.create(jsonObject)) }
    }

    /**
     * 验证码登录/注册 USR0110（手机号）
     * @param drcValue 邀请码，注册新用户时才有
     * @param registrationID 推送注册号
     */
    suspend fun loginWithVerCode(
        phone: String?,
        code: String?,
        area: String?,
        drcValue: String? = null,
        registrationID: String? = null
    ): Flow<DataResult<LoginWithVercodeResp>> = asFlow {
        val jsonObject = JSONObject(true)
        jsonObject["usrMobileno"] = phone
        jsonObject["usrVercode"] = code
        jsonObject["usrArea"] = area
        jsonObject["isWeChatLogin"] = "1"
        jsonObject["mobileMode"] = "0"
        jsonObject["drcValue"] = drcValue
        jsonObject["netType"] = "1"
        jsonObject["loginType"] = "MB"
        jsonObject["registrationId"] = registrationID
        // Shares the USR0110 code with the WeChat and QQ verCode logins. Only loginType and the
        // extra third-party fields differ.
        loginWithVerCodeRemote(jsonObject)
    }

    /**
     * 微信首次登录绑定手机号 USR0110（loginType WX）
     */
    suspend fun loginWeChatWithVercode(
        moblieno: String?,
        verCode: String?,
        mWxCode: String?,
        drcValue: String?
    ): Flow<DataResult<LoginWithVercodeResp>> = asFlow {
        val jsonObject = JSONObject(true)
        jsonObject["usrMobileno"] = moblieno
        jsonObject["usrVercode"] = verCode
        jsonObject["usrArea"] = SpUtil.phoneArea
        // StringUtils.isEmpty treats null and "" alike. Either gives "1", and any real code gives
        // "0".
        jsonObject["isWeChatLogin"] = if (StringUtils.isEmpty(mWxCode)) "1" else "0"
        jsonObject["wxCode"] = mWxCode
        jsonObject["mobileMode"] = "0"
        jsonObject["drcValue"] = drcValue
        jsonObject["netType"] = "1"
        jsonObject["loginType"] = "WX"
        loginWithVerCodeRemote(jsonObject)
    }

    /**
     * QQ首次登录绑定手机号 USR0110（loginType QQ）
     */
    suspend fun loginByVerCodeQQ(
        moblieno: String?,
        verCode: String?,
        openId: String?,
        drcValue: String?
    ): Flow<DataResult<LoginWithVercodeResp>> = asFlow {
        val jsonObject = JSONObject(true)
        jsonObject["usrMobileno"] = moblieno
        jsonObject["usrVercode"] = verCode
        jsonObject["usrArea"] = SpUtil.phoneArea
        jsonObject["isWeChatLogin"] = "1"
        jsonObject["mobileMode"] = "0"
        jsonObject["drcValue"] = drcValue
        jsonObject["netType"] = "1"
        jsonObject["loginType"] = "QQ"
        jsonObject["openId"] = openId
        loginWithVerCodeRemote(jsonObject)
    }

    private suspend fun loginWithVerCodeRemote(jsonObject: JSONObject): NetworkResult<LoginWithVercodeResp> {
        val result = getNetworkResult { api.loginWithVerCode(TrpgRequestBody.create(jsonObject)) }
        if (result is NetworkResult.Success) {
            saveLogin(result.value.usrId, result.value.tokenId)
        }
        return result
    }

    /**
     * 微信登录 USR0117：用微信授权的 code 换账号
     */
    suspend fun loginByWeChat(code: String?): Flow<DataResult<LoginByThirdResp>> = asFlow {
        val jsonObject = JSONObject(true)
        jsonObject["code"] = code
        jsonObject["mobileMode"] = "0"
        jsonObject["netType"] = "1"
        jsonObject["loginType"] = "WX"
        jsonObject["mobileType"] = "ANDROID"
        // Shares USR0117 with loginByQQ. The WeChat variant sends code, and the QQ variant
        // sends openId and accessToken.
        loginByThirdRemote(jsonObject)
    }

    /**
     * QQ登录 USR0117
     */
    suspend fun loginByQQ(
        openId: String?,
        accessToken: String?
    ): Flow<DataResult<LoginByThirdResp>> = asFlow {
        val jsonObject = JSONObject(true)
        jsonObject["mobileMode"] = "0"
        jsonObject["netType"] = "1"
        jsonObject["loginType"] = "QQ"
        jsonObject["mobileType"] = "ANDROID"
        jsonObject["openId"] = openId
        jsonObject["accessToken"] = accessToken
        loginByThirdRemote(jsonObject)
    }

    private suspend fun loginByThirdRemote(jsonObject: JSONObject): NetworkResult<LoginByThirdResp> {
        val result = getNetworkResult { api.loginByThird(TrpgRequestBody.create(jsonObject)) }
        // Only an account that already has a phone is logged in here. An unbound one goes on to
        // the bind-phone pages, whose USR0110 call logs in.
        if (result is NetworkResult.Success && result.value.isBindMbl == 0) {
            saveLogin(result.value.usrId, result.value.tokenId)
        }
        return result
    }

    /**
     * 微信绑定/解绑 USR0118
     * @param type 0 绑定 1 解绑
     */
    suspend fun wechatBind(type: Int, code: String?): Flow<DataResult<BindThirdResp>> = asFlow {
        val jsonObject = JSONObject(true)
        jsonObject["code"] = code
        jsonObject["useType"] = type
        // Reads usrId from the current login state, so binding only makes sense after a user
        // has logged in.
        jsonObject["usrId"] = SpUtil.id
        jsonObject["loginType"] = "WX"
        jsonObject["mobileType"] = "ANDROID"
        getNetworkResult { api.bindThird(TrpgRequestBody.create(jsonObject)) }
    }

    /**
     * QQ绑定/解绑 USR0118
     * @param type 0 绑定 1 解绑
     */
    suspend fun qqBind(
        type: Int,
        openId: String?,
        accessToken: String?
    ): Flow<DataResult<BindThirdResp>> = asFlow {
        val jsonObject = JSONObject(true)
        jsonObject["useType"] = type
        jsonObject["usrId"] = SpUtil.id
        jsonObject["loginType"] = "QQ"
        jsonObject["mobileType"] = "ANDROID"
        jsonObject["openId"] = openId
        jsonObject["accessToken"] = accessToken
        getNetworkResult { api.bindThird(TrpgRequestBody.create(jsonObject)) }
    }

    /**
     * 检测手机号是否已注册 USR0116
     */
    suspend fun checkMobilePhone(phone: String?): Flow<DataResult<CheckPhoneIsRegisteredResp>> = asFlow {
        val jsonObject = JSONObject(true)
        jsonObject["usrMobileno"] = phone
        jsonObject["usrArea"] = SpUtil.phoneArea
        getNetworkResult { api.checkPhoneIsRegistered(TrpgRequestBody.create(jsonObject)) }
    }

    private fun saveLogin(usrId: String, tokenId: String) {
        SpUtil.id = usrId
        SpUtil.tokenId = tokenId
    }

    /**
     * One request, one emitted DataResult, run on the IO dispatcher.
     */
    private fun <T> asFlow(request: suspend () -> NetworkResult<T>): Flow<DataResult<T>> = flow {
        when (val result = request()) {
            is NetworkResult.Success -> emit(DataResult.Success(result.value))
            is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    companion object {
        /**
         * For the older pages and view models that build their own repository: one on the shared
         * Retrofit instance (the login state it saves is SpUtil's).
         */
        fun getInstance(): LoginRepo =
            LoginRepo(com.aldetix.jingtu.di.ComponentHolder.appComponent.retrofit.create(TrpgApi::class.java))
    }
}
