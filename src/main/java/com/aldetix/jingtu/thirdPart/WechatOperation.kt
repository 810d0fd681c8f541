/*
 * Lists WeChat actions; only Pay carries data, an integer payment value.
 */
package com.aldetix.jingtu.thirdPart

sealed class WechatOperation {
    object Login : WechatOperation()
    object Bind : WechatOperation()
    object UnBind : WechatOperation()
    class Pay(val payValue: Int) : WechatOperation()
}
