/*
 * Signed WeChat Pay parameters returned by the server for launching a payment.
 */
package com.aldetix.jingtu.net.json.response

data class WxPayResp(
        val sign: String,
        val mchId: String,
        val orderId: String,
        val wxPackage: String,
        val nonceStr: String,
        val timeStamp: String,
        val signType: String
)
