/*
 * Immutable holder of one item ID string; it does not implement Serializable.
 */
package com.aldetix.jingtu.data.dto.response

data class MoveItemFromStorageResp(
    val rolItmId: String
)
