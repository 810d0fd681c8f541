/*
 * Looks up one item's info by its code and a mod flag, then returns the api response unchanged.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.dto.response.CustomItemInfoResp
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.network.data.TrpgRequestBody

internal suspend fun CustomServerRepo.searchItemInfoByCodeRemote(
    itemCode: String,
    modFlag: String
): TrpgNetworkResponse<CustomItemInfoResp> {
    val json = JSONObject(true).apply {
        // The itemCode parameter is sent under "rolItmCode", the same key the copy requests use.
        this["rolItmCode"] = itemCode
        this["modFlag"] = modFlag
    }
    val body = TrpgRequestBody.create(json)
    return api.serachItemInfoByCode(body)
}
