/*
 * Receives WeChat SDK callbacks by handing each incoming intent to WechatUtil's API, which calls
 * back into onResp. A successful auth response carries a code, and the operation stored in
 * WechatUtil.wechatOperation decides what happens next: login, bind or unbind through
 * WechatViewModel, or pay through PayViewModel. Cancelled, denied and failed auth responses, and
 * share responses, just close the screen. The theme's close animations are read at creation and
 * applied in onPause.
 */
package com.aldetix.jingtu.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.aldetix.jingtu.thirdPart.WechatOperation
import com.aldetix.jingtu.thirdPart.WechatUtil
import com.aldetix.jingtu.ui.pages.both.login.PayViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.WechatViewModel
import com.aldetix.jingtu.utils.ScreenUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    @Inject
    lateinit var wechatVM: WechatViewModel

    @Inject
    lateinit var payVM: PayViewModel

    @Inject
    lateinit var appVM: AppViewModel

    /**
     * Resource ids of the theme's close animations; they stay 0 if the theme defines none, and
     * overridePendingTransition treats 0 as no animation.
     */
    var COLSE_ENTER_ANIMATION = 0
    var COLSE_EXIT_ANIMATION = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtil.activityTitle(this)

        // Reads the animation ids before the intent is dispatched, so they are set before any
        // finish leads to onPause.
        initNoAnimation()
        WechatUtil.getApi().handleIntent(intent, this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 读取主题中的关闭转场动画，在 onPause 时使用
     */
    private fun initNoAnimation() {
        // The theme gives the windowAnimationStyle style id, and the second lookup reads the
        // close-enter and close-exit animations from that style; getResourceId falls back to 0
        // when an attribute is missing.
        val array = theme.obtainStyledAttributes(
            intArrayOf(
                android.R.attr.windowAnimationStyle
            )
        )
        val windowAnimationStyleResId = array.getResourceId(0, 0)
        array.recycle()
        val animArray = theme.obtainStyledAttributes(
            windowAnimationStyleResId, intArrayOf(
                android.R.attr.activityCloseEnterAnimation,
                android.R.attr.activityCloseExitAnimation
            )
        )
        COLSE_ENTER_ANIMATION = animArray.getResourceId(0, 0)
        COLSE_EXIT_ANIMATION = animArray.getResourceId(1, 0)
        animArray.recycle()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest callback and not the
        // one that started the activity.
        setIntent(intent)
        WechatUtil.getApi().handleIntent(intent, this)
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    override fun onReq(req: BaseReq) {}

    /**
     *  处理微信返回结果
     *  返回处理结果，成功、取消、错误等
     */
    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    val code = resp.code

                    // Unlike the other branches, Login does not finish here; the activity is
                    // passed to loginByWeChat instead.
                    when (val wechatOperation = WechatUtil.wechatOperation) {
                        is WechatOperation.Login -> {
                            wechatVM.loginByWeChat(code, this)
                        }
                        is WechatOperation.Bind -> {
                            //发送成功 拿到code去绑定
                            wechatVM.weChatBind(code)
                            finish()
                        }
                        is WechatOperation.UnBind -> {
                            //发送成功 拿到code去解绑
                            wechatVM.weChatUnBind(code)
                            finish()
                        }
                        is WechatOperation.Pay -> {
                            // Pay uses the payValue stored in the operation rather than the auth
                            // code.
                            payVM.wxPay(wechatOperation.payValue)
                            finish()
                        }
                    }
                }
                // Cancel, denied and every other error code finish without notifying any view
                // model.
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    finish()
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    finish()
                }
                else -> finish()
            }
        }
        else if( resp is SendMessageToWX.Resp){
            // Share responses finish whatever their errCode; responses of any other type leave the
            // activity open.
            finish()
        }
    }

    override fun onPause() {
        // Applied before super.onPause so the close transition uses the theme's animations.
        overridePendingTransition(
            COLSE_ENTER_ANIMATION, COLSE_EXIT_ANIMATION
        )
        super.onPause()
    }
}
