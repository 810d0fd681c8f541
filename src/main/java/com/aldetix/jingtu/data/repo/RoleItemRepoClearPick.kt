package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the server to clear picked items in the current room for the given conType, as the GM.
 * result.element is set only if no IOException occurs.
 */
suspend fun CoroutineScope.clearPick(conType: Int, result: Ref.ObjectRef<CommonResponseJson>) {
    val requestData = JSONObject(true)
    requestData["gmId"] = RoleItemRepo.loginManager.id
    requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
    requestData["conType"] = conType
    val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "GAM0145", requestData)
    val token = RoleItemRepo.loginManager.token
    try {
        result.element =
            RoleItemRepo.trpgApi.gmClearPickItems(token, NetRequestUtil.getRequestSign(requestJson, token), NetRequestUtil.getRequestBody(requestJson)).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
