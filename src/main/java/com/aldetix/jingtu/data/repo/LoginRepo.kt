package com.aldetix.jingtu.data.repo

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.StringUtils
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.bean.user.JtUserInfo
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.net.json.response.CommonEmptyResponseBody
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Singleton repository. Every call blocks on a network request inside its own IO context and
 * returns the parsed body, or null when there is none.
 */
object LoginRepo : BaseRepo() {

    /**
     * Application context, so this object holds no Activity for its whole lifetime.
     */
    private val mContext: Context = App.appContext

    suspend fun getVerCode(moblieno: String?, sentType: String?) = withContext(Dispatchers.IO) {
        // An ordered JSONObject keeps fields in the order they are put. The same requestJson is
        // passed to both the sign and the body, so they always describe identical content.
        val jsonObject = JSONObject(true)
        jsonObject["mobileNo"] = moblieno
        jsonObject["sendType"] = sentType
        jsonObject["userType"] = "01"
        val requestJson = NetRequestUtil.getRequestJson(mContext, "SYS0110", jsonObject)
        // No token exists before login, so an empty string is passed as both the header value and
        // the signing key. The two must always match.
        trpgApi.getByVerCode("", NetRequestUtil.getRequestSign(requestJson, ""), NetRequestUtil.getRequestBody(requestJson)).execute().body()
            as CommonResponseJson<CommonEmptyResponseBody>?
    }

    suspend fun registerByVerCode(
        moblieno: String?,
        verCode: String?,
        drcValue: String?
    ) = withContext(Dispatchers.IO) {
        val jsonObject = JSONObject(true)
        jsonObject["usrMobileno"] = moblieno
        jsonObject["usrVercode"] = verCode
        jsonObject["isWeChatLogin"] = "1"
        jsonObject["mobileMode"] = "0"
        jsonObject["drcValue"] = drcValue
        jsonObject["netType"] = "1"
        jsonObject["loginType"] = "MB"
        // Shares the USR0110 code with the three verCode login calls. Only loginType and the extra
        // third-party fields differ.
        val requestJson = NetRequestUtil.getRequestJson(mContext, "USR0110", jsonObject)
        trpgApi.loginByVerCode(
            "0",
            NetRequestUtil.getRequestSign(requestJson, "0"),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
            as CommonResponseJson<JtUserInfo>?
    }

    suspend fun loginByVerCodeWeChat(
        moblieno: String?,
        verCode: String?,
        mWxCode: String?,
        drcValue: String?
    ) = withContext(Dispatchers.IO) {
        val jsonObject = JSONObject(true)
        jsonObject["usrMobileno"] = moblieno
        jsonObject["usrVercode"] = verCode
        // StringUtils.isEmpty treats null and "" alike. Either gives "1", and any real code gives
        // "0".
        jsonObject["isWeChatLogin"] = if (StringUtils.isEmpty(mWxCode)) "1" else "0"
        jsonObject["wxCode"] = mWxCode
        jsonObject["mobileMode"] = "0"
        jsonObject["drcValue"] = drcValue
        jsonObject["netType"] = "1"
        jsonObject["loginType"] = "WX"
        val requestJson = NetRequestUtil.getRequestJson(mContext, "USR0110", jsonObject)
        trpgApi.loginByVerCode(
            "0",
            NetRequestUtil.getRequestSign(requestJson, "0"),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
            as CommonResponseJson<JtUserInfo>?
    }

    suspend fun loginByVerCodeQQ(
        moblieno: String?,
        verCode: String?,
        openId: String?,
        drcValue: String?
    ) = withContext(Dispatchers.IO) {
        val jsonObject = JSONObject(true)
        jsonObject["usrMobileno"] = moblieno
        jsonObject["usrVercode"] = verCode
        jsonObject["isWeChatLogin"] = "1"
        jsonObject["mobileMode"] = "0"
        jsonObject["drcValue"] = drcValue
        jsonObject["netType"] = "1"
        jsonObject["loginType"] = "QQ"
        jsonObject["openId"] = openId
        val requestJson = NetRequestUtil.getRequestJson(mContext, "USR0110", jsonObject)
        trpgApi.loginByVerCode(
            "0",
            NetRequestUtil.getRequestSign(requestJson, "0"),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
            as CommonResponseJson<JtUserInfo>?
    }

    suspend fun loginByWeChat(code: String?) =
        withContext(Dispatchers.IO) {
            val jsonObject = JSONObject(true)
            jsonObject["code"] = code
            jsonObject["mobileMode"] = "0"
            jsonObject["netType"] = "1"
            jsonObject["loginType"] = "WX"
            jsonObject["mobileType"] = "ANDROID"
            // Shares USR0117 with loginByQQ. The WeChat variant sends code, and the QQ variant
            // sends openId and accessToken.
            val requestJson = NetRequestUtil.getRequestJson(mContext, "USR0117", jsonObject)
            trpgApi.loginByThird(
                "0",
                NetRequestUtil.getRequestSign(requestJson, "0"),
                NetRequestUtil.getRequestBody(requestJson)
            ).execute().body()
                as CommonResponseJson<JtUserInfo>?

        }

    suspend fun loginByQQ(
        openId: String?,
        accessToken: String?
    ) = withContext(Dispatchers.IO) {
        val jsonObject = JSONObject(true)
        jsonObject["mobileMode"] = "0"
        jsonObject["netType"] = "1"
        jsonObject["loginType"] = "QQ"
        jsonObject["mobileType"] = "ANDROID"
        jsonObject["openId"] = openId
        jsonObject["accessToken"] = accessToken
        val requestJson = NetRequestUtil.getRequestJson(mContext, "USR0117", jsonObject)
        trpgApi.loginByThird(
            "0",
            NetRequestUtil.getRequestSign(requestJson, "0"),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
            as CommonResponseJson<JtUserInfo>?

    }

    suspend fun wechatBind(type: Int, code: String?) =
        withContext(Dispatchers.IO) {
            val jsonObject = JSONObject(true)
            jsonObject["code"] = code
            jsonObject["useType"] = type
            // Reads usrId from the current login state, so binding only makes sense after a user
            // has logged in.
            jsonObject["usrId"] = loginManager.getJtUserInfo().usrId
            jsonObject["loginType"] = "WX"
            jsonObject["mobileType"] = "ANDROID"
            jsonObject["openId"] = type
            jsonObject["accessToken"] = type
            val requestJson = NetRequestUtil.getRequestJson(mContext, "USR0118", jsonObject)
            trpgApi.bindThird(
                "0",
                NetRequestUtil.getRequestSign(requestJson, "0"),
                NetRequestUtil.getRequestBody(requestJson)
            ).execute().body()
                as CommonResponseJson<JtUserInfo>?
        }

    suspend fun qqBind(
        type: Int,
        openId: String?,
        accessToken: String?
    ) = withContext(Dispatchers.IO) {
        val jsonObject = JSONObject(true)
        jsonObject["useType"] = type
        jsonObject["usrId"] = loginManager.getJtUserInfo().usrId
        jsonObject["loginType"] = "QQ"
        jsonObject["mobileType"] = "ANDROID"
        jsonObject["openId"] = openId
        jsonObject["accessToken"] = accessToken
        val requestJson = NetRequestUtil.getRequestJson(mContext, "USR0118", jsonObject)
        trpgApi.bindThird(
            "0",
            NetRequestUtil.getRequestSign(requestJson, "0"),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
            as CommonResponseJson<JtUserInfo>?
    }

    suspend fun checkMobilePhone(phone: String?) = withContext(Dispatchers.IO) {

        val jsonObject = JSONObject(true)
        jsonObject["usrMobileno"] = phone
        val requestJson = NetRequestUtil.getRequestJson(mContext, "USR0116", jsonObject)
        // The token is read at call time, so a token refreshed after startup is used. The same
        // value goes into the header and the sign.
        val token = ComponentHolder.getAppComponent().getLoginManager().token
        trpgApi.checkMobileNo(
            token,
            NetRequestUtil.getRequestSign(requestJson, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
            as CommonResponseJson<JtUserInfo>?
    }


}
