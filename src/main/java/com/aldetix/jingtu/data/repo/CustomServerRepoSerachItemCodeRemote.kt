/*
 * Builds an ordered JSON body from one item id, conType and the ids of any given items, then
 * awaits api.serachItemCode.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.dto.response.SearchItemCodeResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.network.data.TrpgRequestBody

internal suspend fun CustomServerRepo.serachItemCodeRemote(
    rolItmId: String,
    conType: Int,
    items: List<ItemModel>?
): TrpgNetworkResponse<SearchItemCodeResp> {
    return api.serachItemCode(
        TrpgRequestBody.create(
            JSONObject(true).apply {
                put("rolItmId", rolItmId)
                put("conType", conType)
                // A null items list maps to null here, not to an empty list.
                put("rolItmIdList", items?.map { it.rolItmId })
            }
        )
    )
}
