/*
 * Fetches the item list of the custom server named by csiId. The request carries a user type taken
 * from the stored GM-mode setting, and the flag is read each time the body is built.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.dto.response.DataListResp
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.utils.SpUtil

internal suspend fun CustomServerRepo.searchCustomServerItemListRemote(
    csiId: String,
    modFlag: String
): TrpgNetworkResponse<DataListResp> {
    val json = JSONObject(true).apply {
        this["csiId"] = csiId
        // user type 2 in GM mode, 3 otherwise
        this["usrType"] = if (SpUtil.isGmMode) 2 else 3
        // The mod flag is passed through as given, after the user type.
        this["modFlag"] = modFlag
    }
    val body = TrpgRequestBody.create(json)
    return api.searchCustomServerItemList(body)
}
