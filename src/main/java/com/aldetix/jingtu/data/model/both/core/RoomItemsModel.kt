/*
 * Tracks what a room offers: items to pick up with a money amount, shop items, and whether the
 * shop and storage room are open.
 */
package com.aldetix.jingtu.data.model.both.core

import com.aldetix.jingtu.data.model.both.ItemModel

import java.io.Serializable

// 房间物品列表
data class RoomItemsModel(
    // 拾取物品列表
    var pickItems: MutableList<ItemModel> = mutableListOf(),
    // 商店物品列表
    var shopItems: MutableList<ItemModel> = mutableListOf(),
    // 拾取金额
    var pickMoneyAmount: Int = 0,
    // 商店是否开门
    var isShopOpen: Boolean = false,
    // 储物室是否开门
    var isStorageOpen: Boolean = false
) : Serializable {

    // 清空拾取物品和金额
    fun clearPick() {
        this.pickItems.clear()
        // The money is reset together with the items, so a cleared pick keeps no leftover amount.
        this.pickMoneyAmount = 0
    }

    // 清空商店
    fun clearShop() {
        // Only the item list is emptied; isShopOpen keeps its value.
        this.shopItems.clear()
    }

}
