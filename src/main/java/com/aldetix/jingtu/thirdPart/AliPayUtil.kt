/*
 * Starts an Alipay payment for an order string on a new thread. The SDK's result is handed back
 * through a caller-supplied Handler as a Message.
 */
package com.aldetix.jingtu.thirdPart

import android.content.Context
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask
import com.example.common_base.base.BaseActivity
import com.aldetix.jingtu.App
import com.tencent.mm.opensdk.openapi.IWXAPI

object AliPayUtil {
    private val context: Context = App.appContext
    private var api: IWXAPI? = null
    /**
     * Set as Message.what so the handler can tell payment results apart from its other messages.
     */
    const val SDK_PAY_FLAG = 1

    fun showOrder(orderInfo: String, activity: BaseActivity, handler: Handler) {
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)
            val msg = Message().apply {
                what = SDK_PAY_FLAG
                obj = result
            }
            // The Handler delivers the message on its own looper's thread, so a main-looper
            // handler can update the UI with the result.
            handler.sendMessage(msg)
        }

        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    fun placeOrder() {

    }
}
