/*
 * Mutable Serializable holder of one bag capacity count, defaulting to zero.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class MoveItemsResp(
    // 背包总容量
    var bagCapacity: Int = 0
) : Serializable
