/*
 * Sends usrType and msiId as a JSON body to api.searchCustomServers and returns its wrapped
 * custom-server list response.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.dto.response.SearchCustomServerListResp
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.network.data.TrpgRequestBody

internal suspend fun CustomServerRepo.serachServerListRemote(
    usrType: Int,
    msiId: String
): TrpgNetworkResponse<SearchCustomServerListResp> {
    return api.searchCustomServers(
        TrpgRequestBody.create(
            JSONObject(true).apply {
                put("usrType", usrType)
                put("msiId", msiId)
            }
        )
    )
}
