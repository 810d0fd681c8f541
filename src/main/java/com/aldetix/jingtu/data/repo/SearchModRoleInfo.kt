package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

/**
 * Writes the reply into result.element. execute() blocks the calling thread, and body() is null
 * when the server answers with a non-2xx status.
 */
suspend fun XXXRepo.searchModRoleInfo(roomInfo: RoomInfo,result: Ref.ObjectRef<CommonResponseJson?>) {
    // An ordered JSONObject serializes fields in insertion order.
    val jsonObject = JSONObject(true)
    jsonObject.put("modFlag",  roomInfo.modFlag)
    jsonObject.put("styId",  roomInfo.styId)
    jsonObject.put("isModRole",  roomInfo.isModRole)

    val request = NetRequestUtil.getRequestJson(
        mContext,
        "USR0234",
        jsonObject
    )
    val token = loginManager.getToken()
    result.element = trpgApi.searchModRoleInfo(
        token,
        NetRequestUtil.getRequestSign(request, token),
        NetRequestUtil.getRequestBody(
            request
        )
    ).execute().body()
}
