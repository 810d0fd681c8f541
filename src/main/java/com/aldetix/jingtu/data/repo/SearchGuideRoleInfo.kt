package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

/**
 * Same USR0234 call as searchModRoleInfo, but styId and isModRole are fixed to "0" and "1" instead
 * of taken from a RoomInfo.
 */
suspend fun XXXRepo.searchGuideRoleInfo(modFlag: String,result: Ref.ObjectRef<CommonResponseJson?>) {

    val jsonObject = JSONObject(true)
    jsonObject["modFlag"] = modFlag
    jsonObject["styId"] = "0"
    jsonObject["isModRole"] = "1"

    val request = NetRequestUtil.getRequestJson(
        mContext,
        "USR0234",
        jsonObject
    )
    val token = loginManager.getToken()
    result.element = trpgApi.searchModRoleInfo(
        token, NetRequestUtil.getRequestSign(request, token),
        NetRequestUtil.getRequestBody(request)
    ).execute().body()
}
