package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Writes the response body into result; an IOException leaves result unchanged.
 */
suspend fun RoleItemRepo.searchShopItemsByUser(quryType: Int, result: Ref.ObjectRef<CommonResponseJson?>) {
    val jsonObject = JSONObject(true).apply {
        put("usrId", loginManager.getId())
        // rolId goes in as null when no roleInfo is set.
        put("rolId", GameInfoData.getGameInfo().roleInfo?.rolId)
        put("romId", GameInfoData.getGameInfo().roomInfo.romId)
        put("isEquip", "*")
        put("quryType", quryType)
    }
    val paramJson = NetRequestUtil.getRequestJson(mContext, "USR0213", jsonObject)
    val token = loginManager.getToken()
    try {
        // execute() blocks the calling thread; body() is null on a non-2xx reply.
        result.element = trpgApi.getSearchPickItem(
            token,
            NetRequestUtil.getRequestSign(paramJson, token),
            NetRequestUtil.getRequestBody(paramJson)
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
