/*
 * Carries a bag's id, name, type and two capacity counts with two ItemResp lists. Every field has
 * an empty or zero default, so a no-argument instance exists.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class BagInfoResp(
    var bagId: String = "",
    var bagName: String = "",
    var bagCapacity: Int = 0,
    var bagCapacityMax: Int = 0,
    var bagType: Int = 0,
    var itemList: List<ItemResp> = listOf(),
    var otherServerItemList: List<ItemResp> = listOf()
) : Serializable
