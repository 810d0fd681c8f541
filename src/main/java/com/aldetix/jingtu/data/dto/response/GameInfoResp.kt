/*
 * Holds one response payload as a single mutable record: role, room and story objects plus lists
 * of buffs, skills, items and bags, some kept separately for roles and rooms. Every property has a
 * default, so an instance can be built with no arguments and filled in later.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use every property, and copy shares the same list
 * instances. Only looId and msiDateTime may be null.
 */
data class GameInfoResp(
    var roleInfo: RoleInfoResp = RoleInfoResp(),
    var basicList: MutableList<RoleInfoResp.Basic> = mutableListOf(),
    var roomInfo: RoomInfoResp = RoomInfoResp(),
    var storyInfo: StoryInfoResp = StoryInfoResp(),
    var traitList: MutableList<OfficialTraitResp> = mutableListOf(),
    var roomList: MutableList<RoomInfoResp> = mutableListOf(),
    var roleList: MutableList<RoleInfoResp> = mutableListOf(),
    var bufRoleList: MutableList<RoleInfoResp.Buff> = mutableListOf(),
    var bufRoomList: MutableList<RoleInfoResp.Buff> = mutableListOf(),
    var skillRoleOneList: MutableList<SkillOneResp> = mutableListOf(),
    var skillRoomOneList: MutableList<SkillOneResp> = mutableListOf(),
    var pfcRoleOneList: MutableList<PfcOneResp> = mutableListOf(),
    var pfcRoomOneList: MutableList<PfcOneResp> = mutableListOf(),
    var modItemList: MutableList<ItemResp> = mutableListOf(),
    var storyItemList: MutableList<ItemResp> = mutableListOf(),
    var custItemList: MutableList<ItemResp> = mutableListOf(),
    var bigitemList: MutableList<BigitemResp> = mutableListOf(),
    var bagInfoList: MutableList<BagInfoResp> = mutableListOf(),
    var looId: String? = null,
    var msiDateTime: String? = null,
    var craftVersion: String = "",
    var dciTypeList: MutableList<String> = mutableListOf(),
    var puaDciNum: Int = 0
) : Serializable
