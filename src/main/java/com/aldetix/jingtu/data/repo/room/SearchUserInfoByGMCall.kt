/*
 * Fetches a room member's game info through searchUserInfoByGM. The member's user and role ids are
 * sent with the current room.
 */
package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.data.dto.response.GameInfoResp
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.network.data.TrpgRequestBody

suspend fun RoleInfoRepo.searchUserInfoByGMCall(roomMemberModel: RoomMember): TrpgNetworkResponse<GameInfoResp> {
    val body = JSONObject(true).apply {
        put("usrId", roomMemberModel.usrId)
        put("rolId", roomMemberModel.rolId)
        put("romId", local.gameInfoModel.roomInfoModel.romId)
        // The rule id is sent with the room id, and both are read from the local room info when
        // the call is made.
        put("rulId", local.gameInfoModel.roomInfoModel.rulId)
    }.let {
        TrpgRequestBody.create(it)
    }

    return api.searchUserInfoByGM(body)
}
