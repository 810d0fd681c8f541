package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

suspend fun XXXRepo.searchRoomInfo(romId: String,result: Ref.ObjectRef<CommonResponseJson?>) {
    val jsonObject = JSONObject(true)
    jsonObject["usrId"] = loginManager.getId()
    jsonObject["romId"] = romId
    // The signature is computed from the finished request and the token, so every field must be
    // set before getRequestJson.
    val request = NetRequestUtil.getRequestJson(
        mContext,
        "USR0130",
        jsonObject
    )
    val token = loginManager.getToken()

    result.element = trpgApi.searchRoomInfo(
        token,
        NetRequestUtil.getRequestSign(request, token),
        NetRequestUtil.getRequestBody(
            request
        )
    ).execute().body()
}
