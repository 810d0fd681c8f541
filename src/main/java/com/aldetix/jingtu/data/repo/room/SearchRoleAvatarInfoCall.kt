/*
 * Fetches the avatar popup info for one user's role. The caller supplies both ids, and the room id
 * comes from local game state.
 */
package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.dto.response.RoleAvatarPopupInfoResp
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.network.data.TrpgRequestBody

suspend fun RoleInfoRepo.searchRoleAvatarInfoCall(targetUserId: String, targetRoleId: String): TrpgNetworkResponse<RoleAvatarPopupInfoResp> {
    val body = JSONObject(true).apply {
        put("usrId", targetUserId)
        put("rolId", targetRoleId)
        // The room id is read when the call is made, so the request uses the room that is current
        // at that moment.
        put("romId", local.gameInfoModel.roomInfoModel.romId)
    }.let {
        TrpgRequestBody.create(it)
    }

    return api.getSearchRoomRoleInfo(body)
}
