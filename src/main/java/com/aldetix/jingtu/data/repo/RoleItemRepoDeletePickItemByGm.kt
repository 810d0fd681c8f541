package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Sends GAM0144 with conType 0 for the item's romItmId. result.element stays unchanged on
 * IOException and becomes null when the HTTP response is not successful.
 */
suspend fun deletePickItemByGm(item: Item, result: Ref.ObjectRef<CommonResponseJson?>) {

    // Insertion-ordered, so keys serialize in the order they are assigned below.
    val requestData = JSONObject(true)
    requestData["gmId"] = RoleItemRepo.loginManager.id
    requestData["romItmId"] = item.romItmId
    requestData["conType"] = 0

    val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "GAM0144", requestData)
    val token = RoleItemRepo.loginManager.token
    // execute() blocks the calling thread until the response arrives.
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
