package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

/**
 * Joins a room using the room data stored in the role.
 */
internal suspend fun XXXRepo.userIntoRoomByRoomId(
    roleInfo: RoleInfo,
    result: Ref.ObjectRef<CommonResponseJson?>
) {

    val params = JSONObject(true)
    params["usrId"] = XXXRepo.loginManager.getId()
    params["rolId"] = roleInfo.getRolId()
    params["usrNickName"] = XXXRepo.loginManager.getJtUserInfo().usrNickName
    params["rolName"] = roleInfo.rolName
    params["modId"] = roleInfo.getModId()
    params["romId"] = roleInfo.getRomId()
    params["romName"] = roleInfo.getRomName()
    params["rulName"] = roleInfo.getRulName()
    params["modName"] = roleInfo.getModName()
    params["modVersion"] = roleInfo.getModVersion()
    // oldRomId and romId are both read from the role, so here they are always equal.
    params["oldRomId"] = roleInfo.getRomId()
    val requestJson =
        NetRequestUtil.getRequestJson(XXXRepo.mContext, "USR0120", params)
    val token = XXXRepo.loginManager.getToken()
    // Shares USR0120 with userIntoRoomByRoomInfo, but this variant sends no romPassword.
    result.element = trpgApi.userIntoRoom(
        token,
        NetRequestUtil.getRequestSign(requestJson, token),
        NetRequestUtil.getRequestBody(requestJson)
    ).execute().body()

}
