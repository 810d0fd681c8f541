/*
 * Serializable response holding two integers, a string and an ItemResp list, all defaulted.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class RoomItemListResp(
    var rolExp: Int = 0,
    var romPrice: Int = 0,
    var shopOpen: String = "",
    var romItmList: MutableList<ItemResp> = mutableListOf(),
) : Serializable
