package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException

// 更新角色状态
internal suspend fun updateRoleBuffRequest(rolBuf: RoleInfo.Buff, useType: Int): CommonResponseJson?
{
    val requestParams = JSONObject(true)
    requestParams["usrId"] = RoleInfoRepo.loginManager.id
    requestParams["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    requestParams["romId"] = GameInfoData.gameInfo.roomInfo.romId
    // Id, level, name and description are read from the given buff when the request is built.
    requestParams["rolBufId"] = rolBuf.rolBufId
    // useType is sent under the colType key.
    requestParams["colType"] = useType
    requestParams["bufLevel"] = rolBuf.bufLevel
    requestParams["bufName"] = rolBuf.bufName
    requestParams["bufDesc"] = rolBuf.bufDesc

    // Request USR0323, posted through stateChange.
    val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0323", requestParams)

    val token = RoleInfoRepo.loginManager.token
    var bean: CommonResponseJson? = null
    try {
        bean = RoleInfoRepo.trpgApi.stateChange(
            token,
            NetRequestUtil.getRequestSign(requestJson, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    // Null when the call throws IOException.
    return bean
}
