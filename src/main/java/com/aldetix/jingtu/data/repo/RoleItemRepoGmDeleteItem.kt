package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Deletes through GAM0143, with the item's itmId sent as gmItmId. result.element stays unchanged
 * on IOException and becomes null on a non-success HTTP response.
 */
suspend fun gmDeleteItem(item: Item, result: Ref.ObjectRef<CommonResponseJson?>) {

    val requestData = JSONObject(true)
    requestData["gmId"] = RoleItemRepo.loginManager.id
    requestData["gmItmId"] = item.itmId
    val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "GAM0143", requestData)
    val token = RoleItemRepo.loginManager.token
    try {
        result.element =
            RoleItemRepo.trpgApi.gmDeleteItem(
            token, NetRequestUtil.getRequestSign(requestJson, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
