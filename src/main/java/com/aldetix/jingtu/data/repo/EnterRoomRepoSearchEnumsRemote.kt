/*
 * Requests ten enum categories in one call, each scoped to a rule id and a module id. Empty ids
 * are replaced by "*" before the list is sent to api.queryEnumsByListNEW.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.net.json.response.EnumsByListResp
import com.aldetix.jingtu.data.dto.response.sp.JtEnumsResp
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.network.data.TrpgRequestBody

internal suspend fun EnterRoomRepo.searchEnumsRequest(
    rulIdStr: String,
    modIdStr: String
): TrpgNetworkResponse<EnumsByListResp> {
    // An empty id becomes "*". For example, ("", "m1") yields ruleId "*" and modId "m1", while
    // non-empty values pass through unchanged.
    val ruleId = rulIdStr.ifEmpty { "*" }
    val modId = modIdStr.ifEmpty { "*" }

    // Every entry uses "*" as its second field. Only the first field, the category name, differs
    // between entries.
    val enumList = listOf(
        JtEnumsResp("attr", "*", ruleId, modId),
        JtEnumsResp("profType", "*", ruleId, modId),
        JtEnumsResp("skill", "*", ruleId, modId),
        JtEnumsResp("itemType", "*", ruleId, modId),
        JtEnumsResp("rarity", "*", ruleId, modId),
        JtEnumsResp("useType", "*", ruleId, modId),
        JtEnumsResp("basicInfo", "*", ruleId, modId),
        JtEnumsResp("itemTag", "*", ruleId, modId),
        JtEnumsResp("musicTheme", "*", ruleId, modId),
        JtEnumsResp("musicScene", "*", ruleId, modId)
    )
    return api.queryEnumsByListNEW(
        TrpgRequestBody.create(
            JSONObject(true).apply {
                put("enumList", enumList)
            }
        )
    )
}
