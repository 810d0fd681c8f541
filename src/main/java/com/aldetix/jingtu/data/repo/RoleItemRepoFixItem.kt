package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Sends the item to USR0311 with useType 8 and a count of 1. The item object is not changed here,
 * so local state changes only once the caller handles result.
 */
suspend fun fixItem( item: Item, result: Ref.ObjectRef<CommonResponseJson?>){

    val requestData = JSONObject(true)
    requestData["usrId"] = RoleItemRepo.loginManager.id
    requestData["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
    requestData["bagType"] = 0
    requestData["bagId"] = item.bagId
    requestData["itmId"] = item.itmId
    requestData["rolItmId"] = item.rolItmId
    requestData["buyType"] = 1
    requestData["itmName"] = item.itmName
    requestData["itmDesc"] = item.itmDesc
    requestData["itmCount"] = 1
    requestData["itmWeight"] =item.itmWeight
    requestData["itmPrice"] = item.itmPrice
    requestData["itmBelong"] = item.itmBelong
    requestData["itmType"] = item.itmType
    requestData["itmMethod"] = item.itmMethod
    requestData["itmRarity"] = item.itmRarity
    requestData["useType"] = 8
    // The sent durability is one above the current value, e.g. 4 becomes 5.
    requestData["itmDurValue"] = item.itmDurValue +1

    val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0311", requestData)
    val token = RoleItemRepo.loginManager.token
    // result.element stays unchanged on IOException.
    try {
        result.element =
            RoleItemRepo.trpgApi.itemUse(
            token, NetRequestUtil.getRequestSign(requestJson, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }

}
