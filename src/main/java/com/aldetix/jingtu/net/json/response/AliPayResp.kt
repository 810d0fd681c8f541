/*
 * Response body carrying the order string returned for an Alipay payment.
 */
package com.aldetix.jingtu.net.json.response

data class AliPayResp(
        val orderInfo: String
)
