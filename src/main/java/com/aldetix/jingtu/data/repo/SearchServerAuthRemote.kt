/*
 * Fetches the custom servers the current user has access to, for a user type the caller supplies.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.utils.SpUtil

internal suspend fun CustomServerRepo.searchServerAuthRemote(
    usrType: Int
): TrpgNetworkResponse<CustomServerResp> {
    val json = JSONObject(true).apply {
        this["usrId"] = SpUtil.getId()
        // Here the caller chooses usrType, while the item-list search derives it from GM mode.
        this["usrType"] = usrType
    }
    val body = TrpgRequestBody.create(json)
    return api.searchCustomServerAuth(body)
}
