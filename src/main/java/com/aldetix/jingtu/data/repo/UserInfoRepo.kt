package com.aldetix.jingtu.data.repo

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.bean.user.JtUserInfo
import com.aldetix.jingtu.net.json.response.CommonEmptyResponseBody
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.json.response.UpFileResp
import com.aldetix.jingtu.net.utils.NetRequestUtil
import com.aldetix.jingtu.utils.DateUtils
import java.io.File
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object UserInfoRepo : BaseRepo() {

    private val mContext: Context = App.appContext

    suspend fun getUserInfo(): CommonResponseJson<JtUserInfo>? {
        var commonResponseJson: CommonResponseJson<JtUserInfo>? = null

        // execute() blocks, so the call runs on the IO dispatcher and its result is handed out
        // through the outer variable.
        withContext(Dispatchers.IO) {
            // true keeps keys in insertion order, so the serialized request lists fields in the
            // order they are put.
            val jsonBody = JSONObject(true)
            jsonBody["usrId"] = loginManager.id

            val requestJson = NetRequestUtil.getRequestJson(
                mContext,
                "USR0400",
                jsonBody
            )
            // Read the token once so the header and the signature use the same value.
            val token = loginManager.token

            val call = trpgApi.getPersonInfo(
                token,
                NetRequestUtil.getRequestSign(requestJson, token),
                NetRequestUtil.getRequestBody(requestJson)
            )

            // body() is null for a non-success HTTP response, so callers get null then as well as
            // for an empty body.
            commonResponseJson = call.execute().body()

        }

        return commonResponseJson
    }

    /**
     * An IOException from execute() is not caught here and reaches the caller, unlike in upFile.
     */
    suspend fun uploadUserHeadFile(file: File): CommonResponseJson<UpFileResp>? {
        var commonResponseJson: CommonResponseJson<UpFileResp>? = null

        withContext(Dispatchers.IO) {
            val token: String = loginManager.token

            // The uploader id comes from the cached user info, not from loginManager.id.
            val upId = loginManager.jtUserInfo.usrId
            // 业务日期
            val busDate = DateUtils.getCurrentDateYYYYMMDD()
            // 业务时间
            val busTime = DateUtils.getCurrentDateHHMMSS()
            // 设备唯一标识
            val deviceId = spUtil.deviceId

            //上传文件参数
            val formData: MutableMap<String, RequestBody> = HashMap()

            formData["upId"] = upId.toTextRequestBody()
            formData["upType"] = "01".toTextRequestBody()
            formData["appVersion"] = "1.0.0".toTextRequestBody()
            formData["busDate"] = busDate.toTextRequestBody()
            formData["busTime"] = busTime.toTextRequestBody()
            formData["deviceId"] = deviceId.toTextRequestBody()
            formData["tranCode"] = "SYS0130".toTextRequestBody()

            // The file is streamed as the body of the "upFile" part under its own file name.
            val fileRequestBody = RequestBody.create(MediaType.parse("application/json"), file)
            val part = MultipartBody.Part.createFormData("upFile", file.name, fileRequestBody)

            // Text fields go as separate multipart parts keyed by the map keys.
            val call = trpgApi.uploadAvatar(token, "0", formData, part)

            commonResponseJson = call.execute().body()
        }

        return commonResponseJson
    }

    suspend fun modifyPersonInfo(
        editValue: String,
        oEditValue: String,
        editType: String
    ): CommonResponseJson<CommonEmptyResponseBody>? {
        var commonResp: CommonResponseJson<CommonEmptyResponseBody>? = null

        withContext(Dispatchers.IO) {
            val jsonBody = JSONObject(true)

            // The old value travels with the new one, and both are keyed by editType.
            jsonBody["usrId"] = loginManager.id
            jsonBody["editType"] = editType
            jsonBody["editValue"] = editValue
            jsonBody["oEditValue"] = oEditValue

            val requestJson =
                NetRequestUtil.getRequestJson(mContext, "USR0112", jsonBody)

            val token = loginManager.token

            val call = trpgApi.modifyPersonInfo(
                token,
                NetRequestUtil.getRequestSign(requestJson, token),
                NetRequestUtil.getRequestBody(requestJson)
            )

            commonResp = call.execute().body()
        }

        return commonResp
    }

    suspend fun updateRyToken(): CommonResponseJson<JtUserInfo>? {
        var commonResp: CommonResponseJson<JtUserInfo>? = null

        withContext(Dispatchers.IO) {
            val jsonBody = JSONObject(true)

            jsonBody["usrId"] = loginManager.id
            // Sends the nickname and avatar currently cached in loginManager.jtUserInfo, so a
            // stale cache resends stale values.
            jsonBody["usrNickName"] = loginManager.jtUserInfo.usrNickName
            jsonBody["usrHead"] = loginManager.jtUserInfo.usrHead
            val requestJson =
                NetRequestUtil.getRequestJson(mContext, "USR0111", jsonBody)

            val token = loginManager.token

            val call = trpgApi.updateUserInfo(
                token,
                NetRequestUtil.getRequestSign(requestJson, token),
                NetRequestUtil.getRequestBody(requestJson)
            )

            commonResp = call.execute().body()
        }

        return commonResp
    }

    suspend fun upFile(file: File): CommonResponseJson<UpFileResp>? {
        var commonResponseJson: CommonResponseJson<UpFileResp>? = null

        withContext(Dispatchers.IO) {
            //上传文件参数
            val formData: MutableMap<String, RequestBody> = HashMap()

            formData["upId"] = loginManager.id.toTextRequestBody()
            formData["upType"] = "01".toTextRequestBody()
            formData["appVersion"] = "1.0.0".toTextRequestBody()
            formData["busDate"] = DateUtils.getCurrentDateYYYYMMDD().toTextRequestBody()
            formData["busTime"] = DateUtils.getCurrentDateHHMMSS().toTextRequestBody()
            formData["deviceId"] = spUtil.deviceId.toTextRequestBody()
            formData["tranCode"] = "SYS0130".toTextRequestBody()

            val token: String = loginManager.token

            val fileRequestBody = RequestBody.create(MediaType.parse("application/json"), file)
            val part = MultipartBody.Part.createFormData("upFile", file.name, fileRequestBody)

            // A network failure is printed and yields null; other exceptions still propagate.
            try {
                val call = trpgApi.uploadAvatar(token, "0", formData, part)

                commonResponseJson = call.execute().body()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return commonResponseJson
    }

    /**
     * Returns the object itself, for callers that expect an instance accessor.
     */
    val instance: UserInfoRepo
        get() = this
}
