package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

suspend fun RoleItemRepo.serachRoleBag(roleInfo: RoleInfo, result: Ref.ObjectRef<CommonResponseJson?>) {
    val jsonObject = JSONObject(true).apply {
        // Uses the given role's owner id, not the logged-in id, but signs with the logged-in
        // token.
        put("usrId", roleInfo.usrId)
        put("rolId", roleInfo.rolId)
    }
    val paramJson = NetRequestUtil.getRequestJson(mContext, "USR0211", jsonObject)
    val token = loginManager.getToken()
    try {
        result.element = trpgApi.searchRoleBags(
            token,
            NetRequestUtil.getRequestSign(paramJson, token),
            NetRequestUtil.getRequestBody(paramJson)
        ).execute().body()
    } catch (e: IOException) {
        // On IOException result keeps its prior value.
        e.printStackTrace()
    }
}
