package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

//删除角色
suspend fun XXXRepo.deleteRole(roleId: String, result: Ref.ObjectRef<CommonResponseJson?>) {
    // Only usrId and rolId are sent, kept in this order by the ordered map.
    val requestMap = JSONObject(true).apply {
        put("usrId", loginManager.id)
        put("rolId", roleId)
    }
    NetRequestUtil.getRequestJson(mContext, "USR0230", requestMap)
        .let { requestJson ->
            loginManager.token.let { token ->
                val sign = NetRequestUtil.getRequestSign(requestJson, token)
                val requestBody = NetRequestUtil.getRequestBody(requestJson)
                // Blocks the calling thread; a non-2xx reply leaves result.element null.
                result.element = trpgApi.deleteRole(token, sign, requestBody).execute().body()
            }
        }
}
