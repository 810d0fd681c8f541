package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Moves dealCount of item from bag bagId (type 0) into storage storageId (type 1). A null item
 * throws before any request is made.
 */
suspend fun moveItemFromBagToStorage(bagId: String?, item: Item?, storageId: String?, dealCount: Int, result: Ref.ObjectRef<CommonResponseJson>) {

    // Ordered JSONObject: keys are serialized in insertion order.
    val p = JSONObject(true)
    p["usrId"] = RoleItemRepo.loginManager.id
    p["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    p["romId"] = GameInfoData.gameInfo.roomInfo.romId
    p["bagId"] = bagId
    p["bagType"] = 0
    p["rolItmId"] = item!!.rolItmId
    p["itmId"] = item.itmId
    p["conType"] = 0
    p["toBagId"] = storageId
    p["toBagType"] = 1
    p["itmCount"] = dealCount
    p["itmWeight"] = item.itmWeight
    p["itmName"] = item.itmName
    // 1 when the whole stack is moved, 0 otherwise
    p["isPart"] = if (dealCount != item.itmCount) 0 else 1
    val jsonObject = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0331", p)
    val token = RoleItemRepo.loginManager.token
    try {
        // The sign and the body come from the same jsonObject. An IOException leaves result with
        // its previous value, and body() is null for a non-success response.
        result.element = RoleItemRepo.trpgApi.roleMoveItem(token, NetRequestUtil.getRequestSign(jsonObject, token), NetRequestUtil.getRequestBody(jsonObject)).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
