/*
 * Holds one ordinary raffle item: its raffle entry ID, item ID and name, a flag, and its index.
 */
package com.aldetix.jingtu.data.model.us

import java.io.Serializable

data class UserRaffleGoodModel(
        /** 抽奖普通物品的ID */
        var drgId: String = "",
        /** 物品ID */
        var itmId: String = "",
        /** 物品名称 */
        var itmName: String = "",
        var modFlag: String = "",
        /** 物品序号 */
        var drgIndex: Int = 0
):Serializable
