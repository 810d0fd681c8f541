package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

/**
 * Not suspend, so the synchronous execute() below blocks the caller's thread.
 */
fun XXXRepo.gmIntoRoom(roomInfo: RoomInfo, result: Ref.ObjectRef<CommonResponseJson?>) {
    val requestMap = JSONObject(true).apply {
        put("usrId", loginManager.id)
        put("usrNickName", loginManager.jtUserInfo.usrNickName)
        // The room goes out as both romId and romName, alongside the user's id and nickname.
        put("romId", roomInfo.romId)
        put("romName", roomInfo.romName)
    }
    NetRequestUtil.getRequestJson(mContext, "GAM0114", requestMap).let { requestJson ->
        loginManager.token.let { token ->
            val sign = NetRequestUtil.getRequestSign(requestJson, token)
            val requestBody = NetRequestUtil.getRequestBody(requestJson)
            // result.element is null when the reply has no body.
            result.element = trpgApi.gmIntoRoom(token, sign, requestBody).execute().body()
        }
    }
}
