/*
 * Holds one craft item as a Serializable record: its id, mod flag, name, price and count are
 * fixed, while rolItemNum and the attached ItemModel stay mutable.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import com.aldetix.jingtu.data.model.both.ItemModel
import java.io.Serializable

data class UserCraftItemModel(
    val itmId: String = "",
    val modFlag: String = "",
    val itmName: String = "",
    val itmPrice: Int,
    val itmCount: Int,
    var rolItemNum: Int,
    var itemModel: ItemModel = ItemModel()
) : Serializable {
}
