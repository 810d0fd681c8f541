/*
 * Marks which WeChat action a request serves, and Pay carries its amount.
 */
package com.aldetix.jingtu.utils.third

sealed class WechatOperation{
    class Login:WechatOperation()
    class Bind:WechatOperation()
    class UnBind:WechatOperation()
    class Pay(val payValue:Int):WechatOperation()
}
