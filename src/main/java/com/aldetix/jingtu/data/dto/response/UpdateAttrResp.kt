/*
 * Holds a role's updated attribute values as integers, Serializable so it can be passed whole.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class UpdateAttrResp(
    val rolXp: Int,             // 角色经验
    val rolPotential: Int,
    val rolSkillPoint: Int,     // 角色技能点
    val bagWeightMax: Int,      // 角色背包负重上限
) : Serializable
