package com.aldetix.jingtu.data.repo

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.SkillInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * 增加角色技能
 */
suspend fun addRoleSKill(
    context: Context,
    skillOneList: SkillInfo.SkillOneList,
    result: Ref.ObjectRef<CommonResponseJson?>,
) {
    val requestBody = JSONObject(true)
    requestBody["usrId"] = RoleInfoRepo.loginManager.id
    requestBody["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    requestBody["romId"] = GameInfoData.gameInfo.roomInfo.romId
    requestBody["skoId"] = skillOneList.skoId
    requestBody["skoName"] = skillOneList.skoName
    requestBody["skoDesc"] = skillOneList.skoDesc
    requestBody["skoLevel"] = skillOneList.skoLevel
    requestBody["isHaveSkt"] = skillOneList.isHaveSkt
    requestBody["skoType"] = skillOneList.skoType

    val requestJson =
        NetRequestUtil.getRequestJson(context, "USR0312", requestBody)
    // The token is read after the request JSON is built. It is used for both the sign and the
    // call, so the two cannot disagree.
    val token = RoleInfoRepo.loginManager.token
    val sign = NetRequestUtil.getRequestSign(requestJson, token)
    val body = NetRequestUtil.getRequestBody(requestJson)
    try {
        // A null result.element means a non-2xx reply or an empty body. After an IOException it
        // keeps whatever it held before.
        result.element = RoleInfoRepo.trpgApi.skillLearn(token, sign, body)
            .execute()
            .body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
