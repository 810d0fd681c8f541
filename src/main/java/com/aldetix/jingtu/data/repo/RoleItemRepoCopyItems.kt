package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Copies the item itmId in the current room as the GM. result.element keeps its old value if an
 * IOException is thrown.
 */
suspend fun CoroutineScope.copyItems(conType: Int, itmId: String, result: Ref.ObjectRef<CommonResponseJson>) {
    val requestData = JSONObject(true)
    requestData["gmId"] = RoleItemRepo.loginManager.id
    requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
    // The conType argument goes out under the key consumeType.
    requestData["consumeType"] = conType
    requestData["itmId"] = itmId
    val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0316", requestData)
    val token = RoleItemRepo.loginManager.token
    try {
        result.element =
            RoleItemRepo.trpgApi.copyItemByGM(token, NetRequestUtil.getRequestSign(requestJson, token), NetRequestUtil.getRequestBody(requestJson)).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
