/*
 * Holds the state of one game match as a serializable data class: room and story responses,
 * official traits, buffs, skills and pfc entries, the roles in the room, personal notes, room
 * members and big items. Every field has a default, so an empty instance can be built with no
 * arguments and filled in later. Room members use a CopyOnWriteArrayList, so a loop over them
 * works on a snapshot even while members are added or removed.
 */
package com.aldetix.jingtu.data.model.both.core

import com.aldetix.jingtu.data.dto.response.BigitemResp
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.dto.response.StoryInfoResp
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

// 游戏对局的信息
data class BothGameInfoModel(
    // 房间信息
    var roomInfoModel: RoomInfoResp = RoomInfoResp(),
    // 故事信息
    var storyInfoModel: StoryInfoResp = StoryInfoResp(),
    // 官方特性
    var officialTraits: MutableList<TraitModel> = mutableListOf(),
    // 当前房间中的角色
    var roles: MutableList<RoleInfoResp> = mutableListOf(),
    // 官方buff
    var officialBuffs: MutableList<RoleInfoResp.Buff> = mutableListOf(),
    // 官方技能
    var officialSkills: MutableList<SkillModel> = mutableListOf(),
    // 官方pfc技能
    var officialPfcs: MutableList<PfcModel> = mutableListOf(),
    // 我的笔记
    var myNotes: MutableList<NoteModel> = mutableListOf(),
    // 房间成员
    var roomMembers: CopyOnWriteArrayList<RoomMember> = CopyOnWriteArrayList(),
    // 大物品
    var bigitems: MutableList<BigitemResp> = mutableListOf()
) : Serializable {
    /**
     * The experience map sits in the companion object, so all instances share one map, and it is
     * not serialized or compared by equals.
     */
    companion object {
        // 经验值映射表
        var expMap: HashMap<Int, Int> = hashMapOf()
    }
}
