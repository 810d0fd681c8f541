/*
 * Serializable skill-learning result: the skill id plus the role's updated point totals.
 */
package com.aldetix.jingtu.net.json.response

import java.io.Serializable

data class LearnSkillResp(
        val rolSkoId: String,
        val rolXp: Int,
        val rolPotential: Int,
        val rolSkillPoint: Int
) : Serializable
