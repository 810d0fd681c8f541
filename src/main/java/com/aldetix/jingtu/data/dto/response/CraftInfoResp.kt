/*
 * Holds one craft record: string ids default to empty, the five Int fields have no default and
 * must be passed, and the var fields can be filled in after construction.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

/**
 * Serializable, so writing an instance succeeds only if ItemResp, SkillOneResp, CraftMaterialResp
 * and the list held are serializable too.
 */
data class CraftInfoResp(
    val dciId: String = "",
    val modFlag: String = "",
    val itmId: String = "",
    val itmName: String = "",
    val itmType: String = "",
    val dciType: String = "",
    val dciItmId: String = "",
    val dciRolLevel: Int,
    val dciFixPrice: Int,
    var dciFixPriceTotal: Int,
    val dciMakePrice: Int,
    val dciNum: Int,
    var isEnough: Boolean = true,
    var itmInfo: ItemResp = ItemResp(),
    var conditionItmInfo: ItemResp = ItemResp(),
    var conditionSkillInfo: SkillOneResp = SkillOneResp(),
    var craftMaterialList: List<CraftMaterialResp> = arrayListOf(),
) : Serializable
