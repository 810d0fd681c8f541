package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref

fun updateConsumes(
    rolAtrId: String, atrName: String, oldValue: String,
    editValue: Int, result: Ref.ObjectRef<CommonResponseJson?>
) {
    val requestJson = JSONObject(true)
    requestJson["usrId"] = RoleInfoRepo.loginManager.getId()//	用户ID
    // Role and room come from the current game state, not from parameters.
    requestJson["rolId"] = GameInfoData.gameInfo.roleInfo.rolId//	角色卡ID
    requestJson["romId"] = GameInfoData.gameInfo.roomInfo.romId//	房间号
    requestJson["editType"] = "11"//编辑类型
    requestJson["editId"] = rolAtrId//	编辑ID
    requestJson["editName"] = atrName
    requestJson["editValueOld"] = oldValue //	编辑前值
    // The new value is sent as a string, e.g. editValue 7 becomes "7". The old value is passed
    // through unchanged.
    requestJson["editValueBase"] = editValue.toString()//	编辑后值
    val requestData = NetRequestUtil.getRequestJson(RoleInfoRepo.mContext, "USR0314", requestJson)
    val token: String = RoleInfoRepo.loginManager.getToken()
    try {
        // On an IOException result.element keeps its previous value; a non-2xx response sets it to
        // null.
        result.element = RoleInfoRepo.trpgApi.updateRoleBasicInfo(
            token, NetRequestUtil.getRequestSign(requestData, token), NetRequestUtil.getRequestBody(
                requestData
            )
        ).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
        return
    }
}
