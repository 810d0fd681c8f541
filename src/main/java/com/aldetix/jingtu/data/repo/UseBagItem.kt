package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * itmCount comes from itminfo_count, not from item, so the caller sets the quantity.
 */
suspend fun RoleItemRepo.useBagItem(
    bagtype: Int,
    item: Item,
    itminfo_count: Int,
    useType: Int,
    result: Ref.ObjectRef<CommonResponseJson?>
) {
    // Ordered keys keep the signed payload in this field order.
    val jsonObject = JSONObject(true).apply {
        put("usrId", loginManager.getId())
        put("rolId", GameInfoData.getGameInfo().roleInfo.rolId)
        put("romId", GameInfoData.getGameInfo().roomInfo.romId)
        put("bagType", bagtype)
        put("bagId", item.bagId)
        put("itmId", item.itmId)
        put("rolItmId", item.rolItmId)
        // buyType is always 1 here, whatever bagtype and useType are.
        put("buyType", 1)
        put("itmName", item.itmName)
        put("itmDesc", item.itmDesc)
        put("itmCount", itminfo_count)
        put("itmWeight", item.itmWeight)
        put("itmPrice", item.itmPrice)
        put("itmBelong", item.itmBelong)
        put("itmType", item.itmType)
        put("itmMethod", item.itmMethod)
        put("itmRarity", item.itmRarity)
        put("useType", useType)
    }
    val paramJson = NetRequestUtil.getRequestJson(mContext, "USR0311", jsonObject)
    val token = loginManager.getToken()
    try {
        result.element = trpgApi.itemUse(
            token,
            NetRequestUtil.getRequestSign(paramJson, token),
            NetRequestUtil.getRequestBody(paramJson)
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
