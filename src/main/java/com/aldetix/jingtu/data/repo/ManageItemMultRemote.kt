/*
 * Copies or moves several custom items in one request. It sends the same code, csiId and mod flag
 * fields as the single-item copy, plus a list of item ids, and returns the api response as is.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.dto.response.CustomItemInfoResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.network.data.TrpgRequestBody

internal suspend fun CustomServerRepo.manageItemMultRemote(
    rolItemCode: String,
    csiId: String,
    modFlag: String,
    items: List<ItemModel>
): TrpgNetworkResponse<CustomItemInfoResp> {
    val json = JSONObject(true).apply {
        this["rolItmCode"] = rolItemCode
        this["csiId"] = csiId
        this["modFlag"] = modFlag
        // Only each model's rolItmId is sent, in list order. An empty list gives an empty array,
        // and duplicate ids are kept.
        this["rolItmIdList"] = items.map { it.rolItmId }
    }
    val body = TrpgRequestBody.create(json)
    return api.copyOrMoveCustomItems(body)
}
