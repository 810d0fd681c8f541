/*
 * Runs an Alipay payment off the main thread and reports the outcome to the caller through a
 * Handler. showOrder starts a new thread that calls PayTask.payV2. It then posts the result as a
 * Message whose what is SDK_PAY_FLAG, so the handler's thread receives it.
 */
package com.aldetix.jingtu.utils.third

import android.content.Context
import android.os.Handler
import android.os.Message

import com.alipay.sdk.app.PayTask
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseActivity
import com.tencent.mm.opensdk.openapi.IWXAPI

object AliPayUtil {
    private val context: Context = App.appContext
    const val SDK_PAY_FLAG = 1

    //IWXAPI是第三方app和微信通信的openapi接口
    private var api: IWXAPI? = null
    fun placeOrder() {

    }

    fun showOrder(orderInfo:String,activity:BaseActivity,handler:Handler){
        val payRunnable = Runnable {
            val payTask = PayTask(activity)
            val result = payTask.payV2(orderInfo,true)
            val msg = Message().apply {
                what = SDK_PAY_FLAG
                obj = result
            }
            handler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }
}
