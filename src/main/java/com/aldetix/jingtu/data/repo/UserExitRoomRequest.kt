package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

suspend fun userExitRoomRequest(
    roomId: String,
    roleId: String,
    result: Ref.ObjectRef<CommonResponseJson?>
) {


    val map = JSONObject(true)
    map["usrId"] = RoleInfoRepo.loginManager.id
    map["romId"] = roomId
    map["rolId"] = roleId


    val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0121", map)

    val token = RoleInfoRepo.loginManager.token

    // A failed call leaves result.element untouched and only prints the stack trace.
    try {
        result.element = RoleInfoRepo.trpgApi.userExitRoom(
            token,
            NetRequestUtil.getRequestSign(requestJson!!, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }

}
