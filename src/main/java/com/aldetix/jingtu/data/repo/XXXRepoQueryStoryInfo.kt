package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

suspend fun XXXRepo.queryStoryInfo(
    result: Ref.ObjectRef<CommonResponseJson?>
) {
    val requestMap = JSONObject(true).apply {
        // The logged-in user's id is sent as gmId.
        put("gmId", loginManager.id)
        // styId is read from the global GameInfoData room, not an argument, so that room must be
        // set before calling.
        put("styId", GameInfoData.gameInfo.roomInfo.styId)
    }
    NetRequestUtil.getRequestJson(mContext, "GAM0151", requestMap).let { requestJson ->
        loginManager.token.let { token ->
            val sign = NetRequestUtil.getRequestSign(requestJson, token)
            val requestBody = NetRequestUtil.getRequestBody(requestJson)
            result.element = trpgApi.gmStoryInfo(token, sign, requestBody).execute().body()
        }
    }
}
