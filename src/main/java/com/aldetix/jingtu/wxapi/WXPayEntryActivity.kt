package com.aldetix.jingtu.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.both.login.WxPayViewModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import timber.log.Timber

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private val wxPayVM by lazy {
        ViewModelProvider(App.appContext as ViewModelStoreOwner).get(WxPayViewModel::class.java)
    }

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_result)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        api?.handleIntent(intent, this)
        setClicks()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Timber.e("PayResponse:" + resp.errCode.toString() + resp.errStr)
            if (resp.errCode == 0) {
                wxPayVM.paySuccess()
                finish()
            }
        }
        finish()
    }

    private fun setClicks() {
    }
}
