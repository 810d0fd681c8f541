package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

//创建模组专属角色
suspend fun XXXRepo.createModRole(
    roomInfo: RoomInfo,
    roleInfo: RoleInfo,
    result: Ref.ObjectRef<CommonResponseJson?>
) {
    // JSONObject(true) keeps keys in insertion order, so the request JSON that the sign is
    // computed over follows this put order.
    val requestMap = JSONObject(true).apply {
        put("usrId", loginManager.id)
        put("usrNickName", loginManager.jtUserInfo.usrNickName)
        put("usrHead", loginManager.jtUserInfo.usrHead)
        put("rulId", roomInfo.rulId)
        put("romId", roomInfo.romId)
        put("modId", roomInfo.modId)
        put("modVersion", roomInfo.modVersion)
        put("modFlag", roomInfo.modFlag)
        put("modName", roomInfo.modName)
        //模组专属角色信息
        put("modRolId", roleInfo.rolId)
        put("rolBelong", roleInfo.rolBelong)
    }
    NetRequestUtil.getRequestJson(mContext, "USR0230", requestMap)
        .let { requestJson ->
            loginManager.token.let { token ->
                val sign = NetRequestUtil.getRequestSign(requestJson, token)
                val requestBody = NetRequestUtil.getRequestBody(requestJson)
                // execute() blocks this thread; body() is null for a non-2xx reply, so
                // result.element can end up null.
                result.element = trpgApi.createModRole(token, sign, requestBody).execute().body()
            }
        }
}
