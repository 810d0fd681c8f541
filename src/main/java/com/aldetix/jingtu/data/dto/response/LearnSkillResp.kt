/*
 * Immutable Serializable holder of one string ID and three integer values.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class LearnSkillResp(
    val rolSkoId: String,
    val rolXp: Int,
    val rolPotential: Int,
    val rolSkillPoint: Int
) : Serializable
