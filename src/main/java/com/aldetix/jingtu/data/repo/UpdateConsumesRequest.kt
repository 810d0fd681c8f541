package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException

/**
 * Sends a consumable attribute change as request USR0314. Returns null if the call throws
 * IOException; any other exception reaches the caller.
 */
internal suspend fun updateConsumesRequest(rolAtrId: String, atrName: String,
                                         oldValue: Int, mCurrentValue:Int, maxValue: Int, extValue: Int): CommonResponseJson?
{
    // Ordered object: keys serialize in the order they are put here.
    val json = JSONObject(true)
    json["usrId"] = RoleInfoRepo.loginManager.id
    json["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    json["romId"] = GameInfoData.gameInfo.roomInfo.romId
    json["editType"] = "11"
    json["editId"] = rolAtrId
    json["editName"] = atrName
    json["editValueOld"] = oldValue
    // The current value is sent in the base field, next to the old, max and extra values.
    json["editValueBase"] = mCurrentValue
    json["editValueMax"] = maxValue
    json["editValueExt"] = extValue

    val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0314", json)
    val token = RoleInfoRepo.loginManager.token
    var bean: CommonResponseJson? = null
    try {
        bean = RoleInfoRepo.trpgApi.updateRoleBasicInfo(
            token,
            NetRequestUtil.getRequestSign(requestJson, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return bean
}
