/*
 * Carries the result of a craft: the made item, its price and the materials that were used up or
 * only reduced.
 */
package com.aldetix.jingtu.data.dto.response

data class CraftMakeResp(
    var rolItmId: String,      // 制造物品id
    var rolPrice: Int,      // 制造物品价格
    var puaDciNum: Int,     // 制作次数
    var deleteItmIdList: List<String>,  // 用完的材料ID列表
    var reduceItmIdList: List<ItemResp>  // 减少个数的材料列表
)
