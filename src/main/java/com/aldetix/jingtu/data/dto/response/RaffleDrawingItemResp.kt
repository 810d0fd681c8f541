/*
 * Data class for a draw response; only itemInfoList has a default, so every other field must be
 * supplied.
 */
package com.aldetix.jingtu.data.dto.response

data class RaffleDrawingItemResp(
    var itemInfoList: MutableList<ItemResp> = mutableListOf(),
    var itemInfo: ItemResp,
    var drawResult: Int,
    var gruValue: Int,
    var puaValue: Int,
    var puaValueDebris: Int,
    var isWished: Int,
    var wishNum: Int,
    var itmNum: Int,
    )
