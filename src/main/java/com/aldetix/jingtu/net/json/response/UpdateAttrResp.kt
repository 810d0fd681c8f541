/*
 * Serializable attribute-update result: the role's new point totals and bag weight limit.
 */
package com.aldetix.jingtu.net.json.response

import java.io.Serializable

data class UpdateAttrResp(
        val rolXp: Int,
        val rolPotential: Int,
        val rolSkillPoint: Int,
        val bagWeightMax: Int
) : Serializable
