/*
 * Holds one role's level experience, bag and storage contents with their used and maximum
 * capacities, money, and bag items not yet viewed; every field defaults to zero, an empty string
 * or a new empty list.
 */
package com.aldetix.jingtu.data.model.us

import com.aldetix.jingtu.data.model.both.ItemModel

import java.io.Serializable

data class RoleItemsModel(
        /** 等级经验  */
        var rolExp: Int = 0,
        /** 角色背包ID  */
        var bagId: String = "",
        /** 背包容量  */
        var bagCapacityUsed: Int = 0,
        var bagCapacityMax: Int = 0,
        /** 背包物品  */
        var bagItems: MutableList<ItemModel> = ArrayList(),
        var otherServerBagItems: MutableList<ItemModel> = ArrayList(),
        var storageId: String = "",
        /** 行囊容量  */
        var storageCapacity: Int = 0,
        var storageCapacityMax: Int = 0,
        /** 行囊物品  */
        var storageItems: MutableList<ItemModel> = ArrayList(),
        var otherServerStorageItems: MutableList<ItemModel> = ArrayList(),
        /** 金钱   */
        var myMoneyAmount: Int = 0,
        /** 背包中未查看的物品   */
        var uncheckedBagItems: MutableList<ItemModel> = ArrayList()
):Serializable{
    /**
     * Codes that tell the bag (0) apart from the storage (1).
     */
    companion object{
        const val BAG_TYPE = 0
        const val STORAGE_TYPE = 1
    }
}
