/*
 * Serializable response wrapper holding a list of GmOrderResp entries, empty by default.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class GmOrderListResp(
    var gmOrdersList: List<GmOrderResp> = mutableListOf()
) : Serializable
