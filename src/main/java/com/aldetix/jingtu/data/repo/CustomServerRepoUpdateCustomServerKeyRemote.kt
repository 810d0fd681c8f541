/*
 * Asks api.updateCustomServerKey to act on one custom server, sending only usrType and that
 * server's csiId, and returns the reply typed as CustomServerResp.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.network.data.TrpgRequestBody

internal suspend fun CustomServerRepo.updateCustomServerKeyRemote(
    usrType: Int,
    customServerInfo: CustomServerResp
): TrpgNetworkResponse<CustomServerResp> {
    return api.updateCustomServerKey(
        TrpgRequestBody.create(
            JSONObject(true).apply {
                put("usrType", usrType)
                // No other field of customServerInfo goes into the body.
                put("csiId", customServerInfo.csiId)
            }
        )
    )
}
