/*
 * Holds seven required, read-only string fields of a pay response, none with defaults.
 */
package com.aldetix.jingtu.data.dto.response

data class WxPayResp (
    val sign: String,
    val mchId: String,
    val orderId: String,
    val wxPackage:String,
    val nonceStr: String,
    val timeStamp: String,
    val signType: String
)
