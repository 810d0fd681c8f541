package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

/**
 * gm发出的心跳
 * @param result Ref.ObjectRef<CommonResponseJson?>
 */
fun pushGMHeartBeat(result: Ref.ObjectRef<CommonResponseJson?>) {
    val requestJson = JSONObject(true)
    requestJson["gmId"] = RoleInfoRepo.loginManager.getId()//	用户ID
    // The room comes from the current game state, not a parameter, so the heartbeat always targets
    // the room held in GameInfoData.
    requestJson["romId"] = GameInfoData.gameInfo.roomInfo.romId//	房间ID
    val requestData: JSONObject = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "GAM0116", requestJson)
    val token = RoleInfoRepo.loginManager.getToken()
    // IOException is not caught here and reaches the caller.
    result.element = RoleInfoRepo.trpgApi.pushGMHeartBeat(
        token, NetRequestUtil.getRequestSign(requestData, token), NetRequestUtil.getRequestBody(
            requestData
        )
    ).execute().body()
}
