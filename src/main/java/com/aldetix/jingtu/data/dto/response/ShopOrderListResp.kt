/*
 * Response that nests a single required shop order group.
 */
package com.aldetix.jingtu.data.dto.response

data class ShopOrderListResp(
    var groupInfo: ShopOrderGroup
)
