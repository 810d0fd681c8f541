/*
 * Serializable item record whose raw codes in itmType, itmRarity and itmMethod are mapped to
 * display text through GameInfoData tables. The companion constants name the itmMethod codes, and
 * isDurable tests against one of them.
 */
package com.aldetix.jingtu.data.bean.game

import com.aldetix.jingtu.data.GameInfoData
import java.io.Serializable

data class Item(
        var itmName: String = "",//道具名称
        var itmDesc: String = "",//描述
        var itmPrice: Int  = 0,//价格
        var itmType: String = "",//装备类型
        var itmWeight: Int = 0,//负重
        var itmCount: Int = 0,//总数量
        var itmRarity: String = "",//稀有度
        var itmMethod: String = "",//使用方式
        var itmDurValue: Int = 0,//当前耐久
        var itmDurMax: Int = 0,//最大耐久
        var rolItmId: String? = "",
        var itmId: String? = "",//道具id
        var bagId: String? = "",
        var romItmId: String? = "",
        var itmBelong: String? = "",
        var isBelong: String? = "",
        var shpItmId: String? = ""
) : Serializable {

    var itmTypeName: String = ""

    /**
     * Looks up itmType in GameInfoData.ITEM_TYPE. An unknown code yields a single space rather
     * than empty text, and rarity and method below fall back the same way.
     */
    val type: String
        get() = GameInfoData.ITEM_TYPE[itmType] ?: " "

    val rarity: String
        get() = GameInfoData.RARITY_TYPE[itmRarity] ?: " "

    val method: String
        get() = GameInfoData.USE_TYPE[itmMethod] ?: " "

    /**
     * True only when itmMethod is exactly "1". The itmDurValue and itmDurMax fields are not
     * consulted.
     */
    fun isDurable(): Boolean {
        return itmMethod == Item.ITEM_METHOD_DURABLE
    }

    companion object {

        /**
         * 消耗品
         */
        const val ITEM_METHOD_CONSUMABLE = "0"
        /**
         * 耐久品
         */
        const val ITEM_METHOD_DURABLE = "1"
        /**
         * 装备品
         */
        const val ITEM_METHOD_EQUIP = "2"
        /**
         * 观赏品
         */
        const val ITEM_METHOD_SHOW = "3"
    }
}
