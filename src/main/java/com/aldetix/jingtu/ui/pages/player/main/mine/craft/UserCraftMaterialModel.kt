/*
 * Carries one craft material entry and picks drawable resources for it from ItemIconConstant maps
 * keyed by modFlag, itmId and itmType. Official items may get mod-specific art, and other items
 * skip the modFlag and itmId lookups.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import com.aldetix.jingtu.R
import com.aldetix.jingtu.data.constants.ItemIconConstant
import com.aldetix.jingtu.data.model.both.ItemModel
import java.io.Serializable

data class UserCraftMaterialModel(
    val dcmId: String = "", // craft配方子碎片基础id
    val modFlag: String = "",
    val dciId: String = "", // craft配方基础id
    val itmId: String = "",
    val itmName: String = "", // 碎片名称
    val itmType: String = "",

    val dcmNum: Int,
    var rolItemNum: Int,
    var itemModel: ItemModel = ItemModel()
) : Serializable {

    /**
     * 小号背景图标
     */
    fun getItemBackIconSmallRes(isOfficialItem: Boolean): Int {
        val backMap = ItemIconConstant.itemBackIconSmallMap[modFlag]
        // Only official items consult the modFlag map; a missing key and a non-official item both
        // yield the small duli background.
        return if (isOfficialItem) {
            backMap ?: R.drawable.icon_item_background_small_duli
        } else {
            R.drawable.icon_item_background_small_duli
        }
    }

    /**
     * 大号背景图标
     */
    fun getItemBackIconBigRes(isOfficialItem: Boolean): Int {
        val backMap = ItemIconConstant.itemBackIconBigMap[modFlag]
        return if (isOfficialItem) {
            backMap ?: R.drawable.icon_item_background_big_duli
        } else {
            R.drawable.icon_item_background_big_duli
        }
    }

    fun getItemInfoIconRes(isOfficialItem: Boolean): Int {
        return if (isOfficialItem) {
            // Lookup order is an exact itmId icon first, then itmType in the modFlag's type map
            // (or in the shared type map when the modFlag has none), and finally
            // icon_item_duli_other.
            ItemIconConstant.itemIdIconMap[this.itmId] ?: (ItemIconConstant.itemInfoTypeModFlag[this.modFlag]
                ?: ItemIconConstant.itemInfoTypeIconMap)[this.itmType] ?: R.drawable.icon_item_duli_other
        } else {
            // Non-official items ignore itmId and modFlag and resolve only by itmType.
            ItemIconConstant.itemInfoTypeIconMap[this.itmType] ?: R.drawable.icon_item_duli_other
        }
    }
}
