/*
 * Serves the adventurer and GM room screens with views of GameInfoLocalStorage and keeps the
 * member list current as users join, leave or change role details. Each property getter reads
 * local storage on every access rather than caching. The membership methods find members by usrId
 * and change the shared CopyOnWriteArrayList in place.
 */
package com.aldetix.jingtu.data.repo.room

import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.core.BothGameInfoModel
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.data.model.us.rolecard.RoleAbilityModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.ui.pages.both.game.item.replace
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 冒险者和gm房间界面数据
 */
@Singleton
class GameUIRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage
) : BaseRepo() {


    val gameInfo: BothGameInfoModel get() = local.gameInfoModel
    val roomMembers: CopyOnWriteArrayList<RoomMember> get() = local.gameInfoModel.roomMembers

    //获取不包含gm的其他玩家
    fun getRoomMembersWithOutGm(): List<RoomMember> {
        val allMembers = local.gameInfoModel.roomMembers
        // The member at index 0 is treated as the GM, so zero or one members gives an empty list,
        // and [gm, a, b] gives [a, b]. subList returns a view over the shared list, not a copy.
        if (allMembers.size == 0) {
            return ArrayList()
        }
        if (allMembers.size == 1) {
            return ArrayList()
        }
        return allMembers.subList(1, allMembers.size)
    }

    val roomInfo: RoomInfoResp get() = local.gameInfoModel.roomInfoModel

    val roleInfoModel: RoleInfoModel get() = local.roleGameInfoModel.roleInfoModel

    val roleAbility: RoleAbilityModel get() = local.roleGameInfoModel.roleAbilityModel

    //获取某人在头像列表的位置
    fun getAvatarPosition(usrId: String): Int {
        val members = roomMembers
        val usr = members.find { it.usrId == usrId }
        // Returns -1 when no member has this usrId.
        return if (usr == null) {
            -1
        } else {
            members.indexOf(usr)
        }
    }


    fun userExitRoom(usrId: String) {
        val usr = roomMembers.find { it.usrId == usrId }
        if (usr != null) {
            roomMembers.remove(usr)
        }
    }

    fun newRoleEnterRoom(newRoomMember: RoomMember) {
        val remoteUsr = roomMembers.find { it.usrId == newRoomMember.usrId }
        // An existing usrId is replaced in place rather than appended, so a repeated enter event
        // does not duplicate the member.
        if (remoteUsr == null) {
            roomMembers.add(newRoomMember)
        } else {
            roomMembers.replace(remoteUsr, newRoomMember)
        }
    }


    fun updateRoleNameAndHeadView(newRoleInfo: RoomMember) {
        val remoteUsr = roomMembers.find { it.usrId == newRoleInfo.usrId }
        // An unknown usrId is ignored; otherwise only the name and avatar fields are copied onto
        // the existing member object.
        remoteUsr?.rolName = newRoleInfo.rolName
        remoteUsr?.remoteAvatar = newRoleInfo.remoteAvatar
        remoteUsr?.remoteAvatarId = newRoleInfo.remoteAvatarId
    }


}
