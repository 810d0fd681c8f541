package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Sends itemIdList under the key itmIdList. result.element keeps its previous value when the call
 * throws IOException, so callers must check it.
 */
suspend fun CoroutineScope.addShopGoods(itemBelong: Int, itemIdList: MutableList<String>, result: Ref.ObjectRef<CommonResponseJson>) {
    // An ordered JSONObject keeps keys in insertion order, so fields are serialized in the order
    // they are put below.
    val requestData = JSONObject(true)
    requestData["gmId"] = RoleItemRepo.loginManager.id
    requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
    requestData["itemBelong"] = itemBelong
    requestData["itmIdList"] = itemIdList
    val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0316", requestData)
    val token = RoleItemRepo.loginManager.token
    try {
        // execute() blocks the calling thread, so call this from a background dispatcher.
        result.element =
            RoleItemRepo.trpgApi.addShopGoods(token, NetRequestUtil.getRequestSign(requestJson, token), NetRequestUtil.getRequestBody(requestJson)).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
