package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.SkillInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

suspend fun updateSkillRequest(
    oldSkill: SkillInfo.SkillOneList,
    newName: String,
    newDesc: String,
    result: Ref.ObjectRef<CommonResponseJson?>
) {


    // JSONObject(true) keeps insertion order, so the request JSON that gets signed lists its
    // fields in this order.
    val map = JSONObject(true)
    map["usrId"] = RoleInfoRepo.loginManager.id
    map["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    // The id and type come from the old skill. Only the name and description change.
    map["rolSkoId"] = oldSkill.rolSkoId
    map["skoType"] = oldSkill.skoType
    map["skoName"] = newName
    map["skoDesc"] = newDesc


    val requestJson = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0315", map)

    val token = RoleInfoRepo.loginManager.token

    // On IOException, result.element keeps its previous value, so callers should preset it to
    // detect failure.
    try {
        result.element = RoleInfoRepo.trpgApi.updateSkill(
            token,
            NetRequestUtil.getRequestSign(requestJson, token),
            NetRequestUtil.getRequestBody(requestJson)
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }


}
