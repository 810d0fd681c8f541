package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

/**
 * Checks whether the current user can enter the room.
 */
internal suspend fun XXXRepo.userInRoomCheck(
    romId: String,
    romPassword: String,
    result: Ref.ObjectRef<CommonResponseJson?>
) {

    // Ordered keys keep the signed body stable; the password is sent as given, even when empty.
    val params = JSONObject(true)
    params["usrId"] = XXXRepo.loginManager.getId()
    params["romId"] = romId
    params["romPassword"] = romPassword
    val requestJson =
        NetRequestUtil.getRequestJson(XXXRepo.mContext, "USR0134", params)
    val token = XXXRepo.loginManager.getToken()
    // A non-2xx status sets result to null rather than throwing.
    result.element = trpgApi.userInRoomCheck(
        token,
        NetRequestUtil.getRequestSign(requestJson, token),
        NetRequestUtil.getRequestBody(requestJson)
    ).execute().body()

}
