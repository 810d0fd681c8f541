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
 * Creates or edits a GM custom item. oldItem is read only when isCreate is false, so on create any
 * Item may be passed.
 */
suspend fun CoroutineScope.createItemByGM(newItem: Item, isCreate: Boolean, oldItem: Item, result: Ref.ObjectRef<CommonResponseJson>) {
    val requestData = JSONObject(true)
    requestData["gmId"] = RoleItemRepo.loginManager.id
    requestData["romId"] = GameInfoData.gameInfo.roomInfo.romId
    requestData["styId"] = GameInfoData.gameInfo.roomInfo.styId
    requestData["rulId"] = GameInfoData.gameInfo.roomInfo.rulId
    requestData["modFlag"] = GameInfoData.gameInfo.roomInfo.modFlag

    requestData["itmName"] = newItem.itmName
    requestData["itmDesc"] = newItem.itmDesc
    requestData["itmPrice"] = newItem.itmPrice
    requestData["itmType"] = newItem.itmType
    // The type name is sent under the key itmName1st.
    requestData["itmName1st"] = newItem.itmTypeName
    requestData["itmWeight"] = newItem.itmWeight
    // GM items always get itmCount 999, ignoring newItem.itmCount.
    requestData["itmCount"] = 999
    requestData["itmRarity"] = newItem.itmRarity
    requestData["itmMethod"] = newItem.itmMethod
    requestData["itmDurValue"] = newItem.itmDurValue
    requestData["itmDurMax"] = newItem.itmDurMax

    if (isCreate) {
        // 0 创建 1 修改
        requestData["useType"] = 0
    } else {
        requestData["useType"] = 1
        // An edit targets the existing item by oldItem.itmId. No id from newItem is ever sent.
        requestData["itmId"] = oldItem.itmId
    }


    val requestJson = NetRequestUtil.getRequestJson(RoleItemRepo.mContext, "GAM0142", requestData)
    val token = RoleItemRepo.loginManager.token
    try {
        // execute() blocks the thread. An IOException leaves result.element unassigned.
        result.element =
            RoleItemRepo.trpgApi.gmCreateCustomItem(token, NetRequestUtil.getRequestSign(requestJson, token), NetRequestUtil.getRequestBody(requestJson)).execute()
                .body()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
