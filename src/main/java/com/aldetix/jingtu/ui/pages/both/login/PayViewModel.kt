/*
 * Runs WeChat Pay and Alipay payments and tells screens when a payment has finished. Each pay
 * method launches a coroutine on viewModelScope and collects a Flow of DataResult from PayRepo. On
 * Success, it hands the server's order data to the payment SDK: a PayReq goes to
 * WechatUtil.sendPayRequest, and the Alipay order string goes to PayTask.payV2, whose result is
 * posted to the caller's Handler. The companion constants decide which loading dialog and toasts
 * appear. paySuccess raises the LiveEvent fields on its own, separately from the pay calls.
 */
package com.aldetix.jingtu.ui.pages.both.login

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.example.common_base.base.BaseActivity
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.PayRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.WechatUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import android.os.Message
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PayViewModel @Inject constructor(val repo: PayRepo) : BaseViewModel() {

    //返回父详情页面通知
    private val _paySuccessParentNotice = MutableLiveData<LiveEvent<Int>>()
    val paySuccessParentNotice: MutableLiveData<LiveEvent<Int>>
        get() = _paySuccessParentNotice

    /**
     * Set together with _paySuccessParentNotice by paySuccess, each time to LiveEvent(1).
     */
    private val _paySuccess = MutableLiveData<LiveEvent<Int>>()
    val paySuccess: MutableLiveData<LiveEvent<Int>>
        get() = _paySuccess

    private val _toSupportRecord = MutableLiveData<LiveEvent<Int>>()
    val toSupportRecord: MutableLiveData<LiveEvent<Int>>
        get() = _toSupportRecord

    /**
     * Passes all four arguments unchanged to repo.wxPayForGm; apart from that call it runs the
     * same pipeline as wxPay.
     */
    fun wxPayForGm(puoAmt: Int, busId: String, payType: Int, gmId: String) {
        viewModelScope.launch {
            repo.wxPayForGm(puoAmt, busId, payType, gmId)
                .onStart { if (USE_PUB_LOADING) (App.appContext as App).showLoading() }
                .catch {
                    if (USE_PUB_LOADING) (App.appContext as App).destroyLoading()
                    if (HINT_BEFORE_FAIL.isNotEmpty() || USE_COMMON_TOAST_WHEN_EXCEPTION) {
                        showToast(HINT_BEFORE_FAIL + "失败")
                    }
                    Timber.e("catch: msg:$it")
                    for (ste in it.stackTrace) {
                        Timber.e(ste.toString())
                    }
                }
                .onCompletion {
                    if (USE_PUB_LOADING) (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    when (it) {
                        is DataResult.Failure -> {
                            // Without a prefix, the server's errorMsg is shown alone, and only if
                            // it is non-empty. With a prefix such as "支付", the toast reads "支付失败:
                            // " followed by the message.
                            if (HINT_BEFORE_FAIL.isEmpty()) {
                                if (it.errorMsg.isNotEmpty()) showToast(it.errorMsg)
                            } else {
                                showToast(HINT_BEFORE_FAIL + "失败: " + it.errorMsg)
                            }
                            Timber.e("fail: ${it.errorMsg}")
                        }
                        is DataResult.Success -> {
                            val resp = it.value
                            // The success toast needs a configured prefix and NO_HINT_IF_SUCCESS
                            // set to false.
                            if (HINT_BEFORE_SUCCESS.isNotEmpty() && !NO_HINT_IF_SUCCESS) {
                                showToast(HINT_BEFORE_SUCCESS + "成功")
                            }

                            // appId comes from the wechat_app_id string resource, partnerId from
                            // mchId, and prepayId from the response's orderId; the other fields
                            // are copied by name.
                            val request = PayReq().apply {
                                appId = App.appContext.getString(R.string.wechat_app_id)
                                nonceStr = resp.nonceStr
                                packageValue = resp.wxPackage
                                partnerId = resp.mchId
                                prepayId = resp.orderId
                                timeStamp = resp.timeStamp
                                sign = resp.sign
                            }
                            // This only starts the payment; its outcome is not read here.
                            WechatUtil.sendPayRequest(request)
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    fun wxPay(puoAmt: Int) {
        viewModelScope.launch {
            repo.wxPay(puoAmt)
                .onStart { if (USE_PUB_LOADING) (App.appContext as App).showLoading() }
                .catch {
                    if (USE_PUB_LOADING) (App.appContext as App).destroyLoading()
                    if (HINT_BEFORE_FAIL.isNotEmpty() || USE_COMMON_TOAST_WHEN_EXCEPTION) {
                        showToast(HINT_BEFORE_FAIL + "失败")
                    }
                    Timber.e("catch: msg:$it")
                    for (ste in it.stackTrace) {
                        Timber.e(ste.toString())
                    }
                }
                .onCompletion {
                    if (USE_PUB_LOADING) (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    when (it) {
                        is DataResult.Failure -> {
                            if (HINT_BEFORE_FAIL.isEmpty()) {
                                if (it.errorMsg.isNotEmpty()) showToast(it.errorMsg)
                            } else {
                                showToast(HINT_BEFORE_FAIL + "失败: " + it.errorMsg)
                            }
                            Timber.e("fail: ${it.errorMsg}")
                        }
                        is DataResult.Success -> {
                            val resp = it.value
                            if (HINT_BEFORE_SUCCESS.isNotEmpty() && !NO_HINT_IF_SUCCESS) {
                                showToast(HINT_BEFORE_SUCCESS + "成功")
                            }

                            val request = PayReq().apply {
                                appId = App.appContext.getString(R.string.wechat_app_id)
                                nonceStr = resp.nonceStr
                                packageValue = resp.wxPackage
                                partnerId = resp.mchId
                                prepayId = resp.orderId
                                timeStamp = resp.timeStamp
                                sign = resp.sign
                            }
                            WechatUtil.sendPayRequest(request)
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    /**
     * PayTask is built with activity, and handler receives the SDK's result.
     */
    fun aliPay(puoAmt: Int, activity: BaseActivity, handler: Handler) {
        viewModelScope.launch {
            repo.aliPay(puoAmt)
                .onStart { if (USE_PUB_LOADING) (App.appContext as App).showLoading() }
                .catch {
                    if (USE_PUB_LOADING) (App.appContext as App).destroyLoading()
                    if (HINT_BEFORE_FAIL.isNotEmpty() || USE_COMMON_TOAST_WHEN_EXCEPTION) {
                        showToast(HINT_BEFORE_FAIL + "失败")
                    }
                    Timber.e("catch: msg:$it")
                    for (ste in it.stackTrace) {
                        Timber.e(ste.toString())
                    }
                }
                .onCompletion {
                    if (USE_PUB_LOADING) (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    when (it) {
                        is DataResult.Failure -> {
                            if (HINT_BEFORE_FAIL.isEmpty()) {
                                if (it.errorMsg.isNotEmpty()) showToast(it.errorMsg)
                            } else {
                                showToast(HINT_BEFORE_FAIL + "失败: " + it.errorMsg)
                            }
                            Timber.e("fail: ${it.errorMsg}")
                        }
                        is DataResult.Success -> {
                            val resp = it.value
                            if (HINT_BEFORE_SUCCESS.isNotEmpty() && !NO_HINT_IF_SUCCESS) {
                                showToast(HINT_BEFORE_SUCCESS + "成功")
                            }

                            val orderInfo = resp.orderInfo

                            val alipay = PayTask(activity)
                            // payV2 returns the SDK's result for this order string once the Alipay
                            // flow ends.
                            val result = alipay.payV2(orderInfo, true)

                            // The result is posted unparsed as a Message with what = 1 and the
                            // result in obj, so the handler must check what and interpret obj
                            // itself.
                            val msg = Message()
                            msg.what = 1
                            msg.obj = result
                            handler.sendMessage(msg)
                        }
                        else -> {
                        }
                    }
                }
        }
    }

    /**
     * Raises both success events with the value 1: one for the current page and one for the parent
     * detail page. Assigning .value means this must run on the main thread, as LiveData requires.
     */
    fun paySuccess() {
        _paySuccess.value = LiveEvent(1)
        _paySuccessParentNotice.value = LiveEvent(1)
    }

    // Loading and toast settings shared by the payment requests
    companion object {
        /**
         * When true, the App's shared loading dialog is shown on start and closed on completion or
         * exception.
         */
        private const val USE_PUB_LOADING = false
        /**
         * Prefix that is joined with "失败" in failure toasts.
         */
        private const val HINT_BEFORE_FAIL = ""
        /**
         * Lets an exception show a toast even when HINT_BEFORE_FAIL is empty.
         */
        private const val USE_COMMON_TOAST_WHEN_EXCEPTION = false
        private const val HINT_BEFORE_SUCCESS = ""
        /**
         * When true, suppresses the success toast even if HINT_BEFORE_SUCCESS is set.
         */
        private const val NO_HINT_IF_SUCCESS = false
    }
}
