package com.aldetix.jingtu.data.repo

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * 增加角色基础
 */
suspend fun addRoleBasic(
    context: Context,
    basic: RoleInfo.Basic,
    result: Ref.ObjectRef<CommonResponseJson?>,
) {
    // Ordered JSONObject: keys serialize in insertion order, so the field order here is fixed in
    // the text that is signed and sent.
    val requestBody = JSONObject(true)
    requestBody["usrId"] = RoleInfoRepo.loginManager.id
    requestBody["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    // Null when no room info is loaded.
    requestBody["romId"] = GameInfoData.gameInfo.roomInfo?.romId
    requestBody["bscType"] = basic.bscType
    requestBody["bscValue"] = basic.bscValue
    requestBody["bscName"] = basic.bscName

    val requestJson =
        NetRequestUtil.getRequestJson(context, "USR0328", requestBody)
    val token = RoleInfoRepo.loginManager.token
    val sign = NetRequestUtil.getRequestSign(requestJson, token)
    val body = NetRequestUtil.getRequestBody(requestJson)
    try {
        // Blocks the calling thread. body() is null on a non-2xx reply, and an IOException leaves
        // result.element unchanged.
        result.element = RoleInfoRepo.trpgApi.basicAdd(token, sign, body)
            .execute()
            .body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
