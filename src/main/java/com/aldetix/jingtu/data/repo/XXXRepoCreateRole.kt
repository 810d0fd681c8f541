package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

/**
 * 创建角色
 */
suspend fun XXXRepo.createRole(roleInfo: RoleInfo, result: Ref.ObjectRef<CommonResponseJson?>) {
    // Ordered JSONObject, so keys keep this put order in the signed request JSON.
    val requestMap = JSONObject(true).apply {
        put("usrId", loginManager.id)
        put("usrNickName", loginManager.jtUserInfo.usrNickName)
        put("rulId", roleInfo.rulId)
        put("modId", roleInfo.modId)
        put("modVersion", roleInfo.modVersion)
        put("modFlag", roleInfo.modFlag)
        put("modName", roleInfo.modName)
        //角色所在职业
        put("clsId", roleInfo.rolClassIdTemp)
        // rolClass and rolClassName are sent twice: as clsType and clsName here, and again under
        // their own keys below.
        put("clsType", roleInfo.rolClass)
        put("clsName", roleInfo.rolClassName)
        //角色类
        put("rolClass", roleInfo.rolClass)
        put("rolClassName", roleInfo.rolClassName)
        put("rolName", roleInfo.rolName)
        put("rolHead", roleInfo.rolHead)
    }
    NetRequestUtil.getRequestJson(mContext, "USR0224", requestMap)
        .let { requestJson ->
            loginManager.token.let { token ->
                val sign = NetRequestUtil.getRequestSign(requestJson, token)
                val requestBody = NetRequestUtil.getRequestBody(requestJson)
                // Blocking call; result.element is left null when the reply has no body.
                result.element = trpgApi.createRole(token, sign, requestBody).execute().body()
            }
        }
}
