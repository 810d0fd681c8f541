package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.bean.game.RoleInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

suspend fun XXXRepo.searchRoleInfoCard(roleInfo: RoleInfo,result: Ref.ObjectRef<CommonResponseJson?>) {

    val jsonObject = JSONObject(true)
    // usrId comes from the logged-in user, not from roleInfo. The other three ids come from the
    // role card.
    jsonObject["usrId"] = loginManager.getId()
    jsonObject["romId"] = roleInfo.romId
    jsonObject["rolId"] = roleInfo.rolId
    jsonObject["modId"] = roleInfo.modId

    val request = NetRequestUtil.getRequestJson(
        mContext,
        "USR0236", jsonObject
    )
    // The token is read once so the header and the signature use the same value.
    val token = loginManager.getToken()

    result.element = trpgApi.userRoleInfoDetail(
        token,
        NetRequestUtil.getRequestSign(request, token),
        NetRequestUtil.getRequestBody(
            request
        )
    ).execute().body()
}
