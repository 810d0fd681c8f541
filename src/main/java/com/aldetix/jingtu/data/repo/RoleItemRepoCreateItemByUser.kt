package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.bean.game.Item
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Creates or edits a custom item in the role's bag. oldItem is read only when isCreate is false.
 */
suspend fun CoroutineScope.createItemByUser(bagId: String, newItem: Item, isCreate: Boolean, oldItem: Item, result: Ref.ObjectRef<CommonResponseJson>) {
    val requestData = JSONObject(true)
    requestData["usrId"] = RoleItemRepo.loginManager.id
    requestData["rolId"] = GameInfoData.gameInfo.roleInfo.rolId
    requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
    requestData["bagId"] = bagId

    requestData["itmName"] = newItem.itmName
    requestData["itmDesc"] = newItem.itmDesc
    // User-made items always get price 0, whatever newItem.itmPrice holds.
    requestData["itmPrice"] = 0
    requestData["itmType"] = newItem.itmType
    requestData["itmName1st"] = newItem.itmTypeName
    requestData["itmWeight"] = newItem.itmWeight
    // Unlike the GM path, the count comes from newItem.
    requestData["itmCount"] = newItem.itmCount
    requestData["itmRarity"] = newItem.itmRarity
    requestData["itmMethod"] = newItem.itmMethod
    requestData["itmDurValue"] = newItem.itmDurValue
    requestData["itmDurMax"] = newItem.itmDurMax

    if (isCreate) {
        requestData["useType"] = 0
    } else {
        requestData["useType"] = 1
        // An edit targets the role's copy by rolItmId, not itmId.
        requestData["rolItmId"] = oldItem.rolItmId
        // The old count and weight are sent alongside the new ones, so an edit from 2 to 5 carries
        // both 2 and 5.
        requestData["oldItmCount"] = oldItem.itmCount
        requestData["oldItmWeight"] = oldItem.itmWeight
    }

    val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "USR0318", requestData)
    val token = RoleItemRepo.loginManager.token
    try {
        result.element =
            RoleItemRepo.trpgApi.createCustomItem(token, NetRequestUtil.getRequestSign(requestJson, token), NetRequestUtil.getRequestBody(requestJson)).execute().body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
