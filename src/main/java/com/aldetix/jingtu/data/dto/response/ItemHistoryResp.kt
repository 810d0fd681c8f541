/*
 * Serializable wrapper around one required ItemResp; Java serialization also needs ItemResp itself
 * to be serializable.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class ItemHistoryResp(
    var lastItemInfo: ItemResp
) : Serializable
