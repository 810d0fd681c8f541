/*
 * Serializable response with four integer fields and two separate mutable ItemResp lists, all
 * defaulting to zero or empty.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class SearchRoleBagItemListResp(
    var rolPrice: Int = 0,
    var rolExp: Int = 0,
    var bagCapacity: Int = 0,
    var bagCapacityMax: Int = 0,
    var bagInfoList: MutableList<ItemResp> = mutableListOf(),
    var otherServerBagInfoList: MutableList<ItemResp> = mutableListOf()
) : Serializable
