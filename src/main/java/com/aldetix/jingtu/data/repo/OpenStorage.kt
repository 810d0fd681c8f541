package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

/**
 * Only romId and houseOpen are sent with GAM0112.
 */
suspend fun openStorage(openStorage: Boolean, result: Ref.ObjectRef<CommonResponseJson>) {

    val p = JSONObject(true)
    p["romId"] = GameInfoData.gameInfo.roomInfo.romId
    // sent as 0 when opening, 1 when closing
    p["houseOpen"] = if (openStorage) 0 else 1
    val jsonObject = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "GAM0112", p)
    val token = RoleItemRepo.loginManager.token
    // There is no catch here, so an IOException reaches the caller and result is not set.
    result.element = RoleItemRepo.trpgApi.modifyRoom(token, NetRequestUtil.getRequestSign(jsonObject, token), NetRequestUtil.getRequestBody(jsonObject)).execute().body()
}
