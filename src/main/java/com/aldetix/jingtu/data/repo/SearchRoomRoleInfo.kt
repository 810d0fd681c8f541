package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref
import java.io.IOException

suspend fun XXXRepo.searchRoomRoleInfo(roleId: String,result: Ref.ObjectRef<CommonResponseJson?>){
    var jsonObject = JSONObject(true)
    jsonObject["usrId"] = loginManager.getId()
    jsonObject["rolId"] = roleId
    var request = NetRequestUtil.getRequestJson(
        mContext,
        "USR0231",
        jsonObject
    )
    val token = loginManager.getToken()
    // Only IOException is caught. On a network failure the trace is printed and result.element
    // keeps its previous value, so callers must not assume it was reset.
    try {
        result.element = trpgApi.getSearchRoomRoleInfo(
            token,
            NetRequestUtil.getRequestSign(request, token),
            NetRequestUtil.getRequestBody(request)
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
