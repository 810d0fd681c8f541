/*
 * Pairs an Int price with a list of ItemResp entries and implements Serializable.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class FixItemesp(
    var rolPrice: Int = 0,
    var fixItemList: List<ItemResp> = mutableListOf()
): Serializable
