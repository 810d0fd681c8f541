package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

/**
 * Joins the given room with the given role and room password.
 */
internal suspend fun XXXRepo.userIntoRoomByRoomInfo(
    roleInfo: RoleInfo,
    roomInfo: RoomInfo,
    romPassword: String,
    result: Ref.ObjectRef<CommonResponseJson?>
) {

    val params = JSONObject(true)
    params["usrId"] = XXXRepo.loginManager.getId()
    params["rolId"] = roleInfo.getRolId()
    params["usrNickName"] = XXXRepo.loginManager.getJtUserInfo().usrNickName
    params["rolName"] = roleInfo.rolName
    // Room fields come from roomInfo, while oldRomId below comes from the role, so the two ids
    // differ when the role stores another room.
    params["romId"] = roomInfo.romId
    params["modId"] = roomInfo.modId
    params["romName"] = roomInfo.romName
    params["rulName"] = roomInfo.rulName
    params["modId"] = roomInfo.modId
    params["modName"] = roomInfo.modName
    params["modVersion"] = roomInfo.modVersion
    params["oldRomId"] = roleInfo.getRomId()
    // Added last, so the ordered JSONObject places the password last in the signed body.
    params["romPassword"] = romPassword
    val requestJson =
        NetRequestUtil.getRequestJson(XXXRepo.mContext, "USR0120", params)
    val token = XXXRepo.loginManager.getToken()
    // Same USR0120 endpoint as userIntoRoomByRoomId; body() is null on a non-2xx reply.
    result.element = trpgApi.userIntoRoom(
        token,
        NetRequestUtil.getRequestSign(requestJson, token),
        NetRequestUtil.getRequestBody(requestJson)
    ).execute().body()

}
