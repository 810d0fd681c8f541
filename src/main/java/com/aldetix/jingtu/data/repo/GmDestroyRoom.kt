package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * GM解散房间
 */
fun gmDestroyRoom(roomId: String, result: Ref.ObjectRef<CommonResponseJson?>) {
    val requestJson = JSONObject(true)
    requestJson["gmId"] = RoleInfoRepo.loginManager.getId()//	用户ID
    requestJson["romId"] = roomId//	房间ID
    val requestData: JSONObject = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "GAM0113", requestJson)
    val token = RoleInfoRepo.loginManager.getToken()
    // execute() blocks until the call finishes. On an IOException the trace is only printed and
    // result.element keeps its previous value; a non-2xx response sets it to null.
    try {
        result.element = RoleInfoRepo.trpgApi.deleteRoom(
            token, NetRequestUtil.getRequestSign(requestData, token), NetRequestUtil.getRequestBody(
                requestData
            )
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
