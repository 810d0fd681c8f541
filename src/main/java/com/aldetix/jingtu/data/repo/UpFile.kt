package com.aldetix.jingtu.data.repo

import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.utils.DateUtils
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody
import okhttp3.RequestBody

fun upFile(file: File, result: Ref.ObjectRef<CommonResponseJson?>) {
    // Each metadata field is sent as its own text part of the multipart request, beside the file
    // part.
    val params: HashMap<String, RequestBody> = HashMap<String, RequestBody>()
    params["upId"] = RoleInfoRepo.toTextRequestBody(RoleInfoRepo.loginManager.getId())
    params["upType"] = RoleInfoRepo.toTextRequestBody("01")
    params["appVersion"] = RoleInfoRepo.toTextRequestBody("1.0.0")
    // Date and time are read in two separate calls at request time.
    params["busDate"] = RoleInfoRepo.toTextRequestBody(DateUtils.getCurrentDateYYYYMMDD())
    params["busTime"] = RoleInfoRepo.toTextRequestBody(DateUtils.getCurrentDateHHMMSS())
    params["deviceId"] = RoleInfoRepo.toTextRequestBody(RoleInfoRepo.spUtil.getDeviceId())
    params["tranCode"] = RoleInfoRepo.toTextRequestBody("SYS0130")
    //封装请求json发送请求
    val token = RoleInfoRepo.loginManager.getToken()
    val requestBody: RequestBody = RoleInfoRepo.toImageRequestBody(file)
    val fileBody = MultipartBody.Part.createFormData("upFile", file.name, requestBody)
    try {
        // execute() blocks until the upload completes. On an IOException result.element keeps its
        // previous value; a non-2xx response sets it to null.
        result.element = RoleInfoRepo.trpgApi.uploadAvatar(token, "0", params, fileBody).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
