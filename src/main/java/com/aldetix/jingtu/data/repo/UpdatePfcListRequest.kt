package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException

/**
 * Sends the given list under pfcRoleOneList as request USR0332, together with user, role, room and
 * rule ids. Returns null if the call throws IOException.
 */
internal suspend fun updatePfcListRequest(pfcList: List<RoleInfo.PfcRoleOneList>): CommonResponseJson?{

    val json = JSONObject(true)
    json["rulId"] = GameInfoData.gameInfo.roomInfo?.rulId
    json["usrId"] = RoleInfoRepo.loginManager.id
    json["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    json["romId"] = GameInfoData.gameInfo.roomInfo?.romId
    json["pfcRoleOneList"] = pfcList

    val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0332", json)

    // The same token is passed to the call and used to sign the request.
    val token = RoleInfoRepo.loginManager.token
    var bean: CommonResponseJson? = null
    try {
        bean = RoleInfoRepo.trpgApi.updatePfcList(
            token,
            NetRequestUtil.getRequestSign(requestJson, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return bean
}
