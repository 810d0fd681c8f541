package com.aldetix.jingtu.data.repo

import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.utils.DateUtils
import java.io.File
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Uploads the file to the backend through the avatar upload endpoint.
 */
internal suspend fun XXXRepo.upFile(
    file: File,
    result: Ref.ObjectRef<CommonResponseJson?>
) {

    // These text fields are not signed; each goes as its own multipart part next to the file part
    // named "upFile".
    val params: MutableMap<String, RequestBody> = HashMap()
    params["upId"] = XXXRepo.toTextRequestBody(XXXRepo.loginManager.getId())
    params["upType"] = XXXRepo.toTextRequestBody("02")
    params["appVersion"] = XXXRepo.toTextRequestBody("1.0.0")
    params["busDate"] = XXXRepo.toTextRequestBody(DateUtils.getCurrentDateYYYYMMDD())
    params["busTime"] = XXXRepo.toTextRequestBody(DateUtils.getCurrentDateHHMMSS())
    params["deviceId"] = XXXRepo.toTextRequestBody(spUtil.getDeviceId())
    params["tranCode"] = XXXRepo.toTextRequestBody("SYS0130")
    //创建RequestBody
    val requestFile: RequestBody = XXXRepo.toImageRequestBody(file)
    //创建MultipartBody.Part，用于filename
    val body = MultipartBody.Part.createFormData("upFile", file.name, requestFile)
    val token = XXXRepo.loginManager.getToken()
    // execute() blocks and throws on network failure; an HTTP error status leaves result null
    // instead.
    result.element = trpgApi.uploadAvatar(token, "0", params, body).execute().body()

}
