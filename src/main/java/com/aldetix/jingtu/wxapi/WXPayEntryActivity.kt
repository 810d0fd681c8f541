/*
 * Receives WeChat payment results: it shows the pay_result layout, creates its own IWXAPI from the
 * app id string resource and dispatches each incoming intent to it. Successful pay responses are
 * reported to the shared PayViewModel, and every response closes the screen.
 */
package com.aldetix.jingtu.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    // The app-wide PayViewModel (NetworkModule) that the paying screens observe
    @Inject
    lateinit var payVM: PayViewModel

    /**
     * Null until onCreate, so onNewIntent's !! depends on onCreate having run first.
     */
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_result)
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_app_id))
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
        // Only pay responses are logged and checked; errCode 0 means success, while cancels and
        // failures are logged without notifying the view model.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Timber.e("PayResponse:" + resp.errCode.toString() + resp.errStr)
            if (resp.errCode == 0) {
                payVM.paySuccess()
                finish()
            }
        }
        // Runs for every response type, so a successful payment reaches finish twice.
        finish()
    }

    private fun setClicks() {
    }
}
