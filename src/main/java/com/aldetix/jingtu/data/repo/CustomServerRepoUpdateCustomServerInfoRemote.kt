/*
 * Sends a custom server's id, name and description with usrType to api.updateCustomServerInfo. The
 * reply is typed as the server-list response, not as a single server.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.data.dto.response.SearchCustomServerListResp
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.network.data.TrpgRequestBody

internal suspend fun CustomServerRepo.updateCustomServerInfoRemote(
    usrType: Int,
    customServerInfo: CustomServerResp
): TrpgNetworkResponse<SearchCustomServerListResp> {
    return api.updateCustomServerInfo(
        TrpgRequestBody.create(
            JSONObject(true).apply {
                put("usrType", usrType)
                // Only csiId, csiName and csiDesc are read from customServerInfo. None of its
                // other fields are sent.
                put("csiId", customServerInfo.csiId)
                put("csiName", customServerInfo.csiName)
                put("csiDesc", customServerInfo.csiDesc)
            }
        )
    )
}
