package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException

/**
 * Sends an attribute edit list as request USR0310 through updateRoleAttrNew. Returns null if the
 * call throws IOException.
 */
internal suspend fun updateRoleAttrNewRequest(rulEditType: String, attrList: List<RoleInfo.EditList>): CommonResponseJson? {
    val json = JSONObject(true)
    json["usrId"] = RoleInfoRepo.loginManager.id
    json["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    json["romId"] = GameInfoData.gameInfo.roomInfo?.romId
    json["rulId"] = GameInfoData.gameInfo.roomInfo?.rulId
    json["rulEditType"] = rulEditType
    json["editList"] = attrList

    // The signature and the body are both built from this one requestJson, so no field may be
    // added after this point.
    val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0310", json)

    val token = RoleInfoRepo.loginManager.token
    var bean: CommonResponseJson? = null
    try {
        bean = RoleInfoRepo.trpgApi.updateRoleAttrNew(
            token,
            NetRequestUtil.getRequestSign(requestJson, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return bean
}
