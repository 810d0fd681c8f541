/*
 * Converts a role info response into a RoomMember for room display by copying identity, avatar and
 * price fields.
 */
package com.aldetix.jingtu.data.mapper.both.room

import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.mapper.Mapper
import com.aldetix.jingtu.data.model.both.core.RoomMember

import javax.inject.Inject

class RoleInfo2RoomMemberMapper @Inject constructor() : Mapper<RoleInfoResp, RoomMember> {
    override fun map(input: RoleInfoResp): RoomMember {
        return convert2Model(input)
    }

    private fun convert2Model(resp: RoleInfoResp): RoomMember {
        // Named arguments make the order free. usrNickName fills usrName, and rolPrice becomes
        // money.
        return RoomMember(
            usrId = resp.usrId,
            rolId = resp.rolId,
            rolName = resp.rolName,
            usrName = resp.usrNickName,
            modFlag = resp.modFlag,
            remoteAvatar = resp.rolHead,
            remoteAvatarId = resp.rolHeadId,
            remoteAvatarAi = resp.rolHeadAi,
            gupId = resp.gupId,
            usrHead = resp.usrHead,
            money = resp.rolPrice,
        )
    }

}
