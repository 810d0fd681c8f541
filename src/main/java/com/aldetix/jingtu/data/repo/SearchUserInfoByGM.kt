package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

fun searchUserInfoByGM(role: RoleInfo, result: Ref.ObjectRef<CommonResponseJson?>) {
    // Every request field is taken from the given role.
    val requestJson = JSONObject(true)
    requestJson["usrId"] = role.usrId//	用户ID
    requestJson["rolId"] = role.rolId//	角色卡ID
    requestJson["rulId"] = role.rulId//	规则卡ID
    requestJson["modId"] = role.modId//	模板ID
    requestJson["rolClass"] = role.rolClass //	角色卡所属职业
    val requestData = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0400", requestJson)
    val token = RoleInfoRepo.loginManager.getToken()
    try {
        // On an IOException the trace is printed and result.element stays as it was. A non-2xx
        // response stores null.
        result.element = RoleInfoRepo.trpgApi.searchUserInfoByGM(
            token, NetRequestUtil.getRequestSign(requestData, token), NetRequestUtil.getRequestBody(
                requestData
            )
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
        return
    }
}
