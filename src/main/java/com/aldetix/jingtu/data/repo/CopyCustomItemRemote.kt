/*
 * Copies one custom item. It puts the item code, csiId and mod flag into a JSON body, wraps it
 * with TrpgRequestBody and sends it through the repository's api.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.dto.response.CustomItemInfoResp
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.network.data.TrpgRequestBody

internal suspend fun CustomServerRepo.copyCustomItemRemote(
    rolItemCode: String,
    csiId: String,
    modFlag: String
): TrpgNetworkResponse<CustomItemInfoResp> {
    // JSONObject(true) keeps keys in insertion order, and the item code goes out under the key
    // "rolItmCode".
    val json = JSONObject(true).apply {
        this["rolItmCode"] = rolItemCode
        this["csiId"] = csiId
        this["modFlag"] = modFlag
    }
    val body = TrpgRequestBody.create(json)
    return api.copyCustomItem(body)
}
