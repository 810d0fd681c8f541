/*
 * Carries a return choice with role figures, attribute lists and a list of PfcOneResp entries, all
 * with defaults.
 */
package com.aldetix.jingtu.data.dto.response

data class GuideRoleReturnPaperResp(
    val returnId: String = "",
    val returnName: String = "",
    val returnDesc:String = "",

    var rolXp: Int = 0,
    var rolPotential: Int = 0,
    var rolSkillPoint: Int = 0,
    var bagWeightMax: Int = 0,

    var attrList: MutableList<RoleInfoResp.AttrResp> = mutableListOf(),
    var attributeList: List<RoleInfoResp.AttrResp> = emptyList(),

    var pfcRoleOneList: MutableList<PfcOneResp> = mutableListOf()



)
