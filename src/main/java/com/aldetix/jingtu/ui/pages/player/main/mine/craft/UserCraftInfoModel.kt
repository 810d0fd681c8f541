/*
 * Holds one craft entry for the user's craft page. It combines server ids, level and price fields
 * with mutable fields filled in later: totals, the enough-flag, and linked item, skill and
 * material data.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.model.us.rolecard.SkillModel
import java.io.Serializable

/**
 * dciRolLevel, dciFixPrice, dciFixPriceTotal, dciMakePrice and dciNum have no defaults and must be
 * supplied. Serializing an instance also requires ItemModel, SkillModel and the list element types
 * to be Serializable.
 */
data class UserCraftInfoModel(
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
    var dciItemPriceTotal: Int = 0,
    val dciMakePrice: Int,
    val dciNum: Int,
    var isEnough: Boolean = true,
    var itemModel: ItemModel = ItemModel(),
    var conditionItmInfo: ItemModel = ItemModel(),
    var conditionSkillInfo: SkillModel = SkillModel(),
    var dciItemList: MutableList<UserCraftItemModel> = mutableListOf(),
    var craftMaterialList: MutableList<UserCraftMaterialModel> = mutableListOf()
) : Serializable
