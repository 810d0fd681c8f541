package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Buys count units of item into bagId for the current role. On IOException, result.element is not
 * assigned.
 */
suspend fun CoroutineScope.buyItem(bagId: String, item: Item, count: Int, result: Ref.ObjectRef<CommonResponseJson>) {
    val requestData = JSONObject(true)
    requestData["usrId"] = RoleItemRepo.loginManager.id
    requestData["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
    requestData["bagId"] = bagId
    requestData["modUi"] = GameInfoData.gameInfo.roomInfo.modUi

    requestData["itmId"] = item.itmId
    requestData["romItmId"] = item.romItmId
    // buyType is always sent as 0 here, whatever the item holds.
    requestData["buyType"] = 0
    requestData["itmName"] = item.itmName
    requestData["itmDesc"] = item.itmDesc
    // The requested count is sent, not item.itmCount. For example, buying 3 of a stack of 10 sends
    // 3.
    requestData["itmCount"] = count
    requestData["itmWeight"] = item.itmWeight
    requestData["itmPrice"] = item.itmPrice

    // These fields are copied as-is from the item, so the server receives the item's own values.
    requestData["itmBelong"] = item.itmBelong
    requestData["itmType"] = item.itmType
    requestData["itmMethod"] = item.itmMethod
    requestData["itmRarity"] = item.itmRarity
    requestData["shpItmId"] = item.shpItmId
    requestData["modUi"] = 0

    val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0316", requestData)
    val token = RoleItemRepo.loginManager.token
    try {
        // execute() is synchronous and blocks this coroutine's thread until the response arrives.
        result.element =
            RoleItemRepo.trpgApi.buyRomItem(token, NetRequestUtil.getRequestSign(requestJson, token), NetRequestUtil.getRequestBody(requestJson)).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
