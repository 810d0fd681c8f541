/*
 * Serializable mail attachment record that maps its ids and type strings to drawable resources
 * through lookup tables, with fixed fallback drawables.
 */
package com.aldetix.jingtu.data.model.both

import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.data.constants.ItemIconConstant
import java.io.Serializable

data class EmailDetailModel(
    val geiId: String = "",
    val geiAnnexMax: Int = 0,
    val geiAnnexCount: Int = 0,
    val gemId: String = "",
    val geaId: String = "",
    val gemCount: Int = 0,
    var gemSts: Int = 0,
    val modFlag: String = "",
    val geaType: Int = 0,
    val gemType: Int = 0,
    val geaSubType: String = "",
    val geaAnnexId: String = "",
    val geaName: String = "",
    val itmUrl: String = "",
    val geaObjectStr: String = ""
) : Serializable  {
    /**
     * Tries the item id first, then geaSubType in the table chosen by modFlag (or the general type
     * table if modFlag has none), then the default icon.
     */
    fun getIconRes(): Int {
        return ItemIconConstant.itemIdIconMap[geaAnnexId] ?: (ItemIconConstant.itemInfoTypeModFlag[modFlag] ?: ItemIconConstant.itemInfoTypeIconMap)[geaSubType] ?: R.drawable.icon_item_duli_other
    }

    fun getModIconRes(): Int {
        return Constant.itemFroModTypeIconMap[modFlag] ?: R.drawable.icon_mod_item_duli
    }

    /**
     * Looks up by geiType, then by modFlag; a miss at either level yields the small default
     * background.
     */
    fun getModIconBackRes(geiType: Int) : Int {
        return ItemIconConstant.itemBackIconEmailMapMap[geiType]?.get(modFlag) ?: R.drawable.icon_item_background_small_ss
    }
}
