package com.aldetix.jingtu.data.repo

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * 增加角色状态
 */
suspend fun addRoleBuff(
    context: Context,
    bufName: String,
    bufDesc: String,
    result: Ref.ObjectRef<CommonResponseJson?>,
) {
    val requestBody = JSONObject(true)
    requestBody["usrId"] = RoleInfoRepo.loginManager.id
    requestBody["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    requestBody["romId"] = GameInfoData.gameInfo.roomInfo.romId
    // bufId is always sent as 0; the caller cannot set it.
    requestBody["bufId"] = 0
    requestBody["bufName"] = bufName
    requestBody["bufDesc"] = bufDesc

    val requestJson =
        NetRequestUtil.getRequestJson(context, "USR0323", requestBody)
    // One token value feeds both the signature and the request, so the two always match.
    val token = RoleInfoRepo.loginManager.token
    val sign = NetRequestUtil.getRequestSign(requestJson, token)
    val body = NetRequestUtil.getRequestBody(requestJson)
    try {
        // The result comes back through the Ref out-parameter, because the function returns Unit.
        // It stays unchanged if an IOException is thrown.
        result.element = RoleInfoRepo.trpgApi.stateAdd(token, sign, body)
            .execute()
            .body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
