package com.aldetix.jingtu.data.repo

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

/**
 * 删除角色基础
 */
suspend fun deleteRoleBasicTrait(
    context: Context,
    basicId: String,
    result: Ref.ObjectRef<CommonResponseJson?>,
) {
    val requestBody = JSONObject(true)
    requestBody["usrId"] = RoleInfoRepo.loginManager.id
    requestBody["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    // Null when no room info is loaded.
    requestBody["romId"] = GameInfoData.gameInfo.roomInfo?.romId
    requestBody["rolBscId"] = basicId

    val requestJson =
        NetRequestUtil.getRequestJson(context, "USR0328", requestBody)
    val token = RoleInfoRepo.loginManager.token
    val sign = NetRequestUtil.getRequestSign(requestJson, token)
    val body = NetRequestUtil.getRequestBody(requestJson)
    // An IOException from execute() propagates to the caller. result.element is only assigned once
    // a response arrives.
    result.element = RoleInfoRepo.trpgApi.basicDel(token, sign, body)
        .execute()
        .body()
}
