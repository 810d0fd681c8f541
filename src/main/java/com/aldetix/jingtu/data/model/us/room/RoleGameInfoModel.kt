/*
 * Groups a role's info, background and ability models with its buff list and its
 * ToFeedbackGameModel list into one holder. Every property is a mutable var with an empty default,
 * so it can be built without arguments and filled later.
 */
package com.aldetix.jingtu.data.model.us.room

import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.model.us.rolecard.RoleAbilityModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleBackgroundModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import java.io.Serializable

/**
 * Java serialization of this object succeeds only if each nested model and every Buff is itself
 * Serializable.
 */
data class RoleGameInfoModel(
    var roleInfoModel: RoleInfoModel = RoleInfoModel(),
    var roleBackgroundModel: RoleBackgroundModel = RoleBackgroundModel(),
    var roleAbilityModel: RoleAbilityModel = RoleAbilityModel(),
    var buffs: MutableList<RoleInfoResp.Buff> = mutableListOf(),
    var toFeedbackGames: MutableList<ToFeedbackGameModel> = mutableListOf()
) : Serializable
