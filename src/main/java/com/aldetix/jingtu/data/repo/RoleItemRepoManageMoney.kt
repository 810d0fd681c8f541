package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * type and count go to USR0316 unchecked as conType and price, so zero or negative counts reach
 * the server as given. result.element stays unchanged on IOException.
 */
suspend fun manageMoney(type:Int ,count:Int,result: Ref.ObjectRef<CommonResponseJson?>) {

    val requestData = JSONObject(true)
    requestData["usrId"] = RoleItemRepo.loginManager.id
    requestData["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
    requestData["conType"] = type
    requestData["price"] = count
    val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0316", requestData)
    val token = RoleItemRepo.loginManager.token
    try {
        result.element =
            RoleItemRepo.trpgApi.manageMoney(
            token, NetRequestUtil.getRequestSign(requestJson, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
