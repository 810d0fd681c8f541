package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

suspend fun deleteShopItemByGm(item: Item, result: Ref.ObjectRef<CommonResponseJson?>) {

    val requestData = JSONObject(true)
    requestData["gmId"] = RoleItemRepo.loginManager.id
    // The shop item's shpItmId goes under the romItmId key. conType 1 instead of 0 is what
    // separates this from deletePickItemByGm on the shared GAM0144 call.
    requestData["romItmId"] = item.shpItmId
    requestData["conType"] = 1

    val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "GAM0144", requestData)
    val token = RoleItemRepo.loginManager.token
    try {
        result.element =
            RoleItemRepo.trpgApi.gmDeletePickItem(
            token, NetRequestUtil.getRequestSign(requestJson, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
