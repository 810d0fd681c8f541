/*
 * Serializable holder for a skill condition's type name, description and integer state.
 */
package com.aldetix.jingtu.data.model.both

import java.io.Serializable

data class LearnSkillConditionModel(
    var typeName: String = "",
    var typeDesc: String = "",
    var state: Int = 0

):Serializable
