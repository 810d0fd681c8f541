package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Writes the response body into result; on an IOException result keeps its prior value.
 */
suspend fun RoleItemRepo.searchShopItemsByGM(quryType: Int, result: Ref.ObjectRef<CommonResponseJson?>) {
    // An ordered JSONObject keeps insertion order, so the signed payload always lists keys this
    // way.
    val jsonObject = JSONObject(true).apply {
        put("gmId", loginManager.getId())
        put("romId", GameInfoData.getGameInfo().roomInfo.romId)
        put("isEquip", "*")
        put("quryType", quryType)
    }
    val paramJson = NetRequestUtil.getRequestJson(mContext, "GAM0140", jsonObject)
    val token = loginManager.getToken()
    try {
        result.element = trpgApi.searchShopItemsByGM(
            token,
            NetRequestUtil.getRequestSign(paramJson, token),
            NetRequestUtil.getRequestBody(paramJson)
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
