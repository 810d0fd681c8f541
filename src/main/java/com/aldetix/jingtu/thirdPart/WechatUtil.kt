/*
 * Routes WeChat actions through one lazily created IWXAPI. Login, bind, unbind and pay each record
 * the pending action in wechatOperation and then send the same SendAuth authorization request, so
 * whatever handles the reply from WeChat must read wechatOperation to tell which action was meant.
 * Pay and share requests are built by the caller and sent as they are. Every entry point goes
 * through checkApi, which creates and registers the API on first use.
 */
package com.aldetix.jingtu.thirdPart

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 *   @desc WeChat Api
 */
object WechatUtil {
    private var api: IWXAPI? = null

    // tmp params for operation
    var wechatOperation: WechatOperation = WechatOperation.Login

    fun login() {
        wechatOperation = WechatOperation.Login
        startWechatActivity()
    }

    fun bind() {
        wechatOperation = WechatOperation.Bind
        startWechatActivity()
    }

    fun unbind() {
        wechatOperation = WechatOperation.UnBind
        startWechatActivity()
    }

    fun pay(payValue: Int) {
        wechatOperation = WechatOperation.Pay(payValue)
        startWechatActivity()
    }

    fun sendPayRequest(payRequest: PayReq) {
        checkApi().sendReq(payRequest)
    }

    fun sendShareRequest(payRequest: SendMessageToWX.Req) {
        checkApi().sendReq(payRequest)
    }

    private fun startWechatActivity() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test_neng"
        checkApi().sendReq(req)
    }

    fun getApi(): IWXAPI {
        return checkApi()
    }

    private fun checkApi(): IWXAPI {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(
                App.appContext,
                App.appContext.getString(R.string.wechat_app_id)
            )
            // 将应用的appId注册到微信
            api!!.registerApp(App.appContext.getString(R.string.wechat_app_id))
        }
        // This only shows a toast: the API is still returned and the request is still sent when
        // WeChat is not installed.
        if (!api!!.isWXAppInstalled) {
            showToast("用户未安装微信")
        }
        return api!!
    }
}
