package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Takes a non-null item and sends it as a room item bought with buyType 1 under USR0316.
 */
suspend fun pickItem(bagId: String?, item: Item, count: Int, result: Ref.ObjectRef<CommonResponseJson>) {

    val p = JSONObject(true)
    p["usrId"] = RoleItemRepo.loginManager.id
    p["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    p["romId"] = GameInfoData.gameInfo.roomInfo.romId
    p["bagId"] = bagId
    p["modUi"] = GameInfoData.gameInfo.roomInfo.modUi
    p["itmId"] = item.itmId
    p["romItmId"] = item.romItmId
    p["buyType"] = 1
    p["itmName"] = item.itmName
    p["itmDesc"] = item.itmDesc
    p["itmCount"] = count
    p["itmWeight"] = item.itmWeight
    p["itmPrice"] = item.itmPrice
    p["itmBelong"] = item.itmBelong
    p["itmType"] = item.itmType
    p["itmMethod"] = item.itmMethod
    p["itmRarity"] = item.itmRarity
    p["shpItmId"] = item.shpItmId
    // overrides the room's modUi set above
    p["modUi"] = 0
    val jsonObject = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0316", p)
    val token = RoleItemRepo.loginManager.token
    try {
        result.element = RoleItemRepo.trpgApi.buyRomItem(token, NetRequestUtil.getRequestSign(jsonObject, token), NetRequestUtil.getRequestBody(jsonObject)).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
