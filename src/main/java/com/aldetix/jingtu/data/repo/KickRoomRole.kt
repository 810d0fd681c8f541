package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

/**
 * Kick the character out of the room
 */
fun kickRoomRole(roleInfo: RoleInfo, roomInfo: RoomInfo, result: Ref.ObjectRef<CommonResponseJson?>){
    val requestJson = JSONObject(true)
    requestJson["gmId"] = RoleInfoRepo.loginManager.getId()//	用户ID
    requestJson["usrId"] = roleInfo.usrId
    requestJson["usrNickName"] = roleInfo.usrNickName
    requestJson["rolId"] = roleInfo.rolId
    requestJson["rolName"] = roleInfo.rolName
    requestJson["romId"] = roomInfo.romId
    requestJson["romName"] = roomInfo.romName
    val requestData: JSONObject = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "GAM0120", requestJson)
    val token = RoleInfoRepo.loginManager.getToken()
    // No IOException is caught here, so a network failure reaches the caller and result.element is
    // left unset. A non-2xx response stores null, since body() returns null then.
    result.element = RoleInfoRepo.trpgApi.kickRoomRole(
        token, NetRequestUtil.getRequestSign(requestData, token), NetRequestUtil.getRequestBody(
            requestData
        )
    ).execute().body()
}
