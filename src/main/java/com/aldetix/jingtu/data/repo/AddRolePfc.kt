package com.aldetix.jingtu.data.repo

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.PfcInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * 增加角色 PFC
 */
suspend fun addRolePFC(
    context: Context,
    pfcOne: PfcInfo.PfcOneList,
    result: Ref.ObjectRef<CommonResponseJson?>,
) {
    // The signature is computed over requestJson, so the body and the sign must both come from
    // this one object.
    val requestBody = JSONObject(true)
    requestBody["usrId"] = RoleInfoRepo.loginManager.id
    requestBody["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    // Null when no room info is loaded.
    requestBody["romId"] = GameInfoData.gameInfo.roomInfo?.romId
    requestBody["pfoId"] = pfcOne.pfoId
    requestBody["pfoName"] = pfcOne.pfoName
    requestBody["pfoDesc"] = pfcOne.pfoDesc
    requestBody["pfoLevel"] = pfcOne.pfoLevel
    requestBody["isHavePft"] = pfcOne.isHavePft

    val requestJson =
        NetRequestUtil.getRequestJson(context, "USR0325", requestBody)
    val token = RoleInfoRepo.loginManager.token
    val sign = NetRequestUtil.getRequestSign(requestJson, token)
    val body = NetRequestUtil.getRequestBody(requestJson)
    try {
        // execute() runs synchronously, and this function does not switch dispatchers. Calling it
        // on the Android main thread would fail.
        result.element = RoleInfoRepo.trpgApi.pfcLearn(token, sign, body)
            .execute()
            .body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
