/*
 * Searches custom server info by a query value, a query type and a user type, then returns the api
 * response unchanged.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.network.data.TrpgRequestBody

internal suspend fun CustomServerRepo.searchServerInfoRemote(
    gmKey: String,
    queryType: Int,
    usrType: Int
): TrpgNetworkResponse<CustomServerResp> {
    val json = JSONObject(true).apply {
        // gmKey is sent as the generic "queryValue", so the server reads it according to
        // queryType.
        this["queryValue"] = gmKey
        this["queryType"] = queryType
        this["usrType"] = usrType
    }
    val body = TrpgRequestBody.create(json)
    return api.searchCustomServerInfo(body)
}
