package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.bean.game.JtEnums
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlin.jvm.internal.Ref

/**
 * A null roomInfo sends "*" in place of both rulId and modId.
 */
suspend fun XXXRepo.searchRoomInfoEnumList(roomInfo:RoomInfo?,result: Ref.ObjectRef<CommonResponseJson?>) {
    // Seven categories go out in one SYS0191 request. Each entry has "*" as its second field, plus
    // the room's rulId and modId.
    val enumList : ArrayList<JtEnums> = ArrayList()
    enumList.add(JtEnums("attr","*",roomInfo?.rulId ?: "*",roomInfo?.modId ?: "*"))
    enumList.add(JtEnums("profType","*",roomInfo?.rulId ?: "*",roomInfo?.modId ?: "*"))
    enumList.add(JtEnums("skill","*",roomInfo?.rulId ?: "*",roomInfo?.modId ?: "*"))
    enumList.add(JtEnums("itemType","*",roomInfo?.rulId ?: "*",roomInfo?.modId ?: "*"))
    enumList.add(JtEnums("rarity","*",roomInfo?.rulId ?: "*",roomInfo?.modId ?: "*"))
    enumList.add(JtEnums("useType","*",roomInfo?.rulId ?: "*",roomInfo?.modId ?: "*"))
    enumList.add(JtEnums("basicInfo","*",roomInfo?.rulId ?: "*",roomInfo?.modId ?: "*"))
    val jsonObject = JSONObject(true)
    // The list is serialized as a JSON array under "enumList".
    jsonObject["enumList"] = enumList
    val request = NetRequestUtil.getRequestJson(
        mContext,
        "SYS0191",
        jsonObject
    )
    val token = loginManager.getToken()

    result.element = trpgApi.queryEnumsByListNEW(
        token,
        NetRequestUtil.getRequestSign(request, token),
        NetRequestUtil.getRequestBody(
            request
        )
    ).execute().body()
}
