/*
 * Sends WeChat login and payment requests through the WeChat open SDK, keeping one lazily created
 * IWXAPI. login, bind, unbind and pay each record wechatOperation before sending an auth request,
 * so the response handler can read which action it answers. sendPayRequest sends a prepared
 * PayReq.
 */
package com.aldetix.jingtu.utils.third

import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.showToast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WechatUtil {
    private lateinit var api:IWXAPI
    private val context = App.appContext
    var wechatOperation: WechatOperation = WechatOperation.Login()

    /**
     * Throws if called before any request has triggered checkApi, since api is lateinit.
     */
    fun getApi(): IWXAPI = api

    fun login(){
        wechatOperation = WechatOperation.Login()
        startWechatActivity()
    }

    fun bind(){
        wechatOperation = WechatOperation.Bind()
        startWechatActivity()
    }

    fun unbind(){
        wechatOperation = WechatOperation.UnBind()
        startWechatActivity()
    }

    /**
     * pay also sends the auth request, and the amount is kept in the Pay operation.
     */
    fun pay(payValue:Int){
        wechatOperation = WechatOperation.Pay(payValue)
        startWechatActivity()
    }

    fun sendPayRequest(payRequest:PayReq){
        checkApi()
        api.sendReq(payRequest)
    }

    private fun startWechatActivity(){
        checkApi()
        //用于拉起微信客户端登录。第三方App集成登录功能，只需要拉起微信登录。
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test_neng"
        api.sendReq(req)
    }

    private fun checkApi(){
        if (!this::api.isInitialized){
            api = WXAPIFactory.createWXAPI(App.appContext,Constant.WEIXIN_APP_ID)
            api.registerApp(context.getString(R.string.wechat_app_id))
        }
        // Only shows a toast, and callers still send their request afterwards.
        if (!api.isWXAppInstalled){
            showToast("用户未安装微信")
        }
    }

}
