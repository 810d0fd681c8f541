package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Mirrors moveItemFromBagToStorage with the types swapped: the source is storage (type 1) and the
 * target is bag (type 0), under the same code USR0331.
 */
suspend fun moveItemFromStorageToBag(storageId: String?, item: Item?, bagId: String?, dealCount: Int, result: Ref.ObjectRef<CommonResponseJson>) {

    val p = JSONObject(true)
    p["usrId"] = RoleItemRepo.loginManager.id
    p["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    p["romId"] = GameInfoData.gameInfo.roomInfo.romId
    p["bagId"] = storageId
    p["bagType"] = 1
    p["rolItmId"] = item!!.rolItmId
    p["itmId"] = item.itmId
    p["conType"] = 0
    p["toBagId"] = bagId
    p["toBagType"] = 0
    p["itmCount"] = dealCount
    p["itmWeight"] = item.itmWeight
    p["itmName"] = item.itmName
    // 1 when the whole stack is moved, 0 otherwise
    p["isPart"] = if (dealCount != item.itmCount) 0 else 1
    val jsonObject = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0331", p)
    val token = RoleItemRepo.loginManager.token
    try {
        // An IOException leaves result with its previous value.
        result.element = RoleItemRepo.trpgApi.roleMoveItem(token, NetRequestUtil.getRequestSign(jsonObject, token), NetRequestUtil.getRequestBody(jsonObject)).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
