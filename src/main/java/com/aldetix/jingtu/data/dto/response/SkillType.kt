/*
 * Pairs a list name and value with its SkillOneResp entries, serializable whole.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class SkillType(

    var listName: String = "",
    var listValue: String = "",
    var skillOneResps: List<SkillOneResp> = emptyList()

):Serializable
