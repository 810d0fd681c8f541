/*
 * Serializable response carrying only the required mriId string.
 */
package com.aldetix.jingtu.data.dto.response

import java.io.Serializable

data class ShopOrderResp(
    var mriId: String
): Serializable
