/*
 * Fetches order info for one custom server on behalf of the current user, then returns the api
 * response unchanged.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.dto.response.CustomServerOrderInfoResp
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.utils.SpUtil

internal suspend fun CustomServerRepo.searchCustomServerOrderInfoListRemote(
    csiId: String
): TrpgNetworkResponse<CustomServerOrderInfoResp> {
    val json = JSONObject(true).apply {
        this["csiId"] = csiId
        // The user id comes from SpUtil on every call, so the request uses whichever id is stored
        // when it is built.
        this["usrId"] = SpUtil.getId()
    }
    val body = TrpgRequestBody.create(json)
    return api.searchCustomServerOrderInfoList(body)
}
