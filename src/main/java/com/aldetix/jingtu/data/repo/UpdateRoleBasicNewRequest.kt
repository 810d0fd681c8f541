package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException

// 更新角色
internal suspend fun updateRoleBasicNewRequest(rolHead: String, rolName: String, rolSex: String, rolClassName: String): CommonResponseJson?
{
    val requestParams = JSONObject(true)
    requestParams["usrId"] = RoleInfoRepo.loginManager.id
    requestParams["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    requestParams["romId"] = GameInfoData.gameInfo.roomInfo?.romId
    // The nickname comes from the logged-in user's info and is not a parameter.
    requestParams["usrNickName"] = RoleInfoRepo.loginManager.jtUserInfo.usrNickName
    requestParams["rolHead"] = rolHead
    requestParams["rolName"] = rolName
    requestParams["rolSex"] = rolSex
    requestParams["rolClassName"] = rolClassName

    // Same request code as the other role updates, but it is posted through
    // updateRoleBasicInfoNew.
    val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0310", requestParams)

    val token = RoleInfoRepo.loginManager.token
    var bean: CommonResponseJson? = null
    try {
        bean = RoleInfoRepo.trpgApi.updateRoleBasicInfoNew(
            token,
            NetRequestUtil.getRequestSign(requestJson, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    // Null when the call throws IOException; other exceptions reach the caller.
    return bean
}
