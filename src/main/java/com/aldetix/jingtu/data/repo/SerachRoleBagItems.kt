package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * bagid picks the bag; user and role come from the current session and game info.
 */
suspend fun RoleItemRepo.serachRoleBagItems(bagid: String, result: Ref.ObjectRef<CommonResponseJson?>) {
    val jsonObject = JSONObject(true).apply {
        put("usrId", loginManager.getId())
        put("rolId", GameInfoData.getGameInfo().roleInfo.rolId)
        put("bagId", bagid)
        put("isEquip", "*")
    }
    val paramJson = NetRequestUtil.getRequestJson(mContext, "USR0212", jsonObject)
    val token = loginManager.getToken()
    try {
        result.element = trpgApi.searchBagItems(
            token,
            NetRequestUtil.getRequestSign(paramJson, token),
            NetRequestUtil.getRequestBody(paramJson)
        ).execute().body()
    } catch (e: IOException) {
        // Only IOException is caught; other exceptions reach the caller, and result stays
        // unchanged on failure.
        e.printStackTrace()
    }
}
