package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException

/**
 * Edits one role field as request USR0310. Old, new and extra values are all sent as strings.
 * Returns null if the call throws IOException.
 */
internal suspend fun updateRoleBasicInfoRequest(editId: String, type: String, editName: String, oldValue: String,
                                                newValue: String, extValue: String): CommonResponseJson? {
    // Ordered object: keys serialize in insertion order.
    val requestParams = JSONObject(true)
    requestParams["rulId"] = GameInfoData.gameInfo.roomInfo.rulId
    requestParams["usrId"] = RoleInfoRepo.loginManager.id
    requestParams["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    requestParams["romId"] = GameInfoData.gameInfo.roomInfo?.romId
    requestParams["editId"] = editId
    requestParams["editType"] = type
    requestParams["editName"] = editName
    requestParams["editValueOld"] = oldValue
    // newValue goes in the base field. No max value is sent here, unlike the consumable update.
    requestParams["editValueBase"] = newValue
    requestParams["editValueExt"] = extValue

    val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0310", requestParams)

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
