/*
 * Starts WeChat or Alipay payments for an amount and reports outcomes outside the return value.
 * Each pay method launches a coroutine in viewModelScope, fetches an order from WxPayRepo through
 * getAsyncResult, and joins it so the caller suspends until the work ends. On success, WeChat gets
 * a PayReq built from the response body, while Alipay's PayTask result is posted to the caller's
 * Handler. Both methods return false on every path, and paySuccess() signals completion through
 * LiveData.
 */
package com.aldetix.jingtu.ui.pages.both.login

import android.os.Handler
import android.os.Message
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.base.BaseViewModel
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.data.repo.WxPayRepo
import com.aldetix.jingtu.net.json.response.AliPayResp
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.thirdPart.WechatUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WxPayViewModel :BaseViewModel() {
    val repo: WxPayRepo = WxPayRepo.getInstance()
    /**
     * Wrapped in LiveEvent and set only by paySuccess(), always with the value 1.
     */
    private val _paySuccess = MutableLiveData<LiveEvent<Int>>()
    val paySuccess: MutableLiveData<LiveEvent<Int>>
        get() = _paySuccess
        private val _toSupportRecord = MutableLiveData<LiveEvent<Int>>()
        val toSupportRecord: MutableLiveData<LiveEvent<Int>>
        get() = _toSupportRecord

    /**
     * Suspends until the order request and any WeChat dispatch finish, because the launched job is
     * joined before returning.
     */
    suspend fun wxPay(puoAmt:Int): Boolean {
        viewModelScope.launch {
            val json = getAsyncResult(true, mRepository = {
                repo.wxPay(puoAmt)
            })
            // When the check fails, no request is sent and the method still returns false.
            if (VerifyResponseUtil.isJsonSuccess(json, "")){
                val req = PayReq()
                req.appId = Constant.WEIXIN_APP_ID
                // A missing body leaves every request field null rather than throwing.
                val orderJson = json?.body
                req.nonceStr = orderJson?.nonceStr
                req.packageValue = orderJson?.wxPackage
                req.partnerId = orderJson?.mchId
                // The WeChat prepay id comes from the body's orderId field.
                req.prepayId = orderJson?.orderId
                req.timeStamp = orderJson?.timeStamp
                req.sign = orderJson?.sign

                WechatUtil.sendPayRequest(req)
            }
        }.join()

        return false
    }



    suspend fun aliPay(puoAmt:Int, activity: BaseActivity, handler: Handler):Boolean{
        viewModelScope.launch {
            val json = getAsyncResult(true, mRepository = {
                repo.aliPay(puoAmt)
            })
            if (VerifyResponseUtil.isJsonSuccess(json, "")){
                // The body must be an AliPayResp; any other type throws a ClassCastException
                // inside the coroutine.
                val orderInfo = (json!!.body as AliPayResp).orderInfo
                // Run the Alipay SDK off the main thread and post its result to the handler
                withContext(Dispatchers.IO) {
                    val alipay = PayTask(activity)
                    val result = alipay.payV2(orderInfo, true)
                    val msg = Message()
                    // The handler must check what == 1 to recognise this message, and obj carries
                    // payV2's result.
                    msg.what = 1
                    msg.obj = result
                    handler.sendMessage(msg)
                }
            }
        }.join()
        return false
    }

    fun paySuccess(){
        // setValue must run on the main thread, as LiveData requires.
        _paySuccess.setValue(LiveEvent(1))
    }

    fun showALiOrder(){
    }




}
