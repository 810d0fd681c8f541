package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

suspend fun pushToPick(item: Item, itemBelong: Int, useCount: Int, result: Ref.ObjectRef<CommonResponseJson>) {

    val p = JSONObject(true)
    // The logged-in user's id is sent as gmId.
    p["gmId"] = RoleItemRepo.loginManager.id
    p["romId"] = GameInfoData.gameInfo.roomInfo.romId
    p["itmId"] = item.itmId
    p["pushType"] = 0
    // itemBelong comes from the caller and itmBelong from the item. Both keys are sent.
    p["itemBelong"] = itemBelong
    p["itmCount"] = useCount
    p["itmName"] = item.itmName
    p["itmDesc"] = item.itmDesc
    p["itmWeight"] = item.itmWeight
    p["itmPrice"] = item.itmPrice
    p["itmBelong"] = item.itmBelong
    p["itmType"] = item.itmType
    p["itmMethod"] = item.itmMethod
    p["itmRarity"] = item.itmRarity
    val jsonObject = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "GAM0132", p)
    val token = RoleItemRepo.loginManager.token
    try {
        // An IOException leaves result with its previous value.
        result.element = RoleItemRepo.trpgApi.pushRoomItem(token, NetRequestUtil.getRequestSign(jsonObject, token), NetRequestUtil.getRequestBody(jsonObject)).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
