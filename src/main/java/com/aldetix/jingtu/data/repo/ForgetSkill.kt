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
 * 遗忘技能
 */
suspend fun forgetSKill(
    context: Context,
    skill: SkillInfo.SkillOneList,
    result: Ref.ObjectRef<CommonResponseJson?>,
) {
    val requestBody = JSONObject(true)
    requestBody["usrId"] = RoleInfoRepo.loginManager.id
    requestBody["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    requestBody["romId"] = GameInfoData.gameInfo.roomInfo.romId
    // delType 0：遗忘技能
    requestBody["delType"] = 0
    // delOneId takes rolSkoId rather than the skoId sent when learning a skill.
    requestBody["delOneId"] = skill.rolSkoId
    requestBody["delOneName"] = skill.skoName
    requestBody["delOneDesc"] = skill.skoDesc

    val requestJson =
        NetRequestUtil.getRequestJson(context, "USR0314", requestBody)
    val token = RoleInfoRepo.loginManager.token
    val sign = NetRequestUtil.getRequestSign(requestJson, token)
    val body = NetRequestUtil.getRequestBody(requestJson)
    try {
        // Blocks on execute(). An IOException is printed and swallowed, so the caller must check
        // result.element for null.
        result.element = RoleInfoRepo.trpgApi.abilityForget(token, sign, body)
            .execute()
            .body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
