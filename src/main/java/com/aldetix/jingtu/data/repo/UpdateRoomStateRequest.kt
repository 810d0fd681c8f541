package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

/**
 * Network failures are not caught here, so an IOException from execute() reaches the caller.
 * execute() blocks, and body() is null for non-2xx responses.
 */
suspend fun updateRoomStateRequest(roomState: Int, result: Ref.ObjectRef<CommonResponseJson?>) {


    val map = JSONObject(true)
    map["gmId"] = RoleInfoRepo.loginManager.id
    map["romId"] = GameInfoData.gameInfo.roomInfo.romId
    map["romStt"] = roomState


    val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "GAM0115", map)

    val token = RoleInfoRepo.loginManager.token

    result.element = RoleInfoRepo.trpgApi.updateRoomState(
        token,
        NetRequestUtil.getRequestSign(requestJson!!, token),
        NetRequestUtil.getRequestBody(requestJson)
    ).execute().body()

}
