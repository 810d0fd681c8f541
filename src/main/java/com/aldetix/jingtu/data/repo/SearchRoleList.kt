package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

/**
 * Every filter is sent as given, including empty strings. An IOException from execute() propagates
 * to the caller and leaves result.element unchanged.
 */
suspend fun XXXRepo.searchRoleList(romId: String,rulId: String,rolName: String,modFlag: String,nowRomId: String,result: Ref.ObjectRef<CommonResponseJson?>) {
    val jsonObject = JSONObject(true)
    jsonObject["usrId"] = loginManager.getId()
    jsonObject["romId"] = romId
    jsonObject["rulId"] = rulId
    jsonObject["rolName"] = rolName
    jsonObject["modFlag"] = modFlag
    jsonObject["nowRomId"] = nowRomId
    val request = NetRequestUtil.getRequestJson(
        mContext,
        "USR0131",
        jsonObject
    )
    val token = loginManager.getToken()
    result.element = trpgApi.searchRoles(
        token,
        NetRequestUtil.getRequestSign(request, token),
        NetRequestUtil.getRequestBody(
            request
        )
    ).execute().body()
}
