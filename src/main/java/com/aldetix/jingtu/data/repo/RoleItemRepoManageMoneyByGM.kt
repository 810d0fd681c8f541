package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Shares USR0316 with manageMoney but goes through manageMoneyByGM, sends gmId instead of usrId,
 * and sends no rolId. result.element stays unchanged on IOException.
 */
suspend fun manageMoneyByGM(type:Int ,count:Int,result: Ref.ObjectRef<CommonResponseJson?>) {

    val requestData = JSONObject(true)
    requestData["gmId"] = RoleItemRepo.loginManager.id
    requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
    requestData["conType"] = type
    requestData["price"] = count
    val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0316", requestData)
    val token = RoleItemRepo.loginManager.token
    try {
        result.element =
            RoleItemRepo.trpgApi.manageMoneyByGM(
            token, NetRequestUtil.getRequestSign(requestJson, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
