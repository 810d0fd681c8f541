package com.aldetix.jingtu.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.aldetix.jingtu.App
import com.aldetix.jingtu.ui.pages.both.login.LoginViewModel
import com.aldetix.jingtu.ui.pages.both.login.WxPayViewModel
import com.aldetix.jingtu.ui.viewmodel.AppViewModel
import com.aldetix.jingtu.utils.ScreenUtil
import com.aldetix.jingtu.utils.third.WechatOperation
import com.aldetix.jingtu.utils.third.WechatUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private val loginVM by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    private val wxPayVM by lazy {
        ViewModelProvider(App.appContext as ViewModelStoreOwner).get(WxPayViewModel::class.java)
    }
    val appVM by lazy {
        ViewModelProvider(App.appContext as ViewModelStoreOwner).get(AppViewModel::class.java)
    }

    var COLSE_ENTER_ANIMATION = 0
    var COLSE_EXIT_ANIMATION = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtil.activityTitle(this)

        initNoAnimation()
        WechatUtil.api.handleIntent(intent, this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 读取主题中的关闭转场动画，在 onPause 时使用
     */
    private fun initNoAnimation() {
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
        setIntent(intent)
        WechatUtil.api.handleIntent(intent, this)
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

                    loginVM.loginType = 1
                    loginVM.wxCode = code

                    when (val wechatOperation = WechatUtil.wechatOperation) {
                        is WechatOperation.Login -> {
                            MainScope().launch {
                                if(loginVM.loginByWeChat(code)){
                                    isPhoneBind(code)
                                }else{
                                    finish()
                                }
                            }
                        }
                        is WechatOperation.Bind -> {
                            //发送成功 拿到code去绑定
                            MainScope().launch {
                                loginVM.weChatBind()
                                finish()
                            }
                        }
                        is WechatOperation.UnBind -> {
                            //发送成功 拿到code去解绑
                            MainScope().launch {
                                loginVM.weChatUnBind()
                                finish()
                            }
                        }
                        is WechatOperation.Pay -> {
                            MainScope().launch {
                                wxPayVM.wxPay(wechatOperation.payValue)
                                finish()
                            }
                        }
                    }
                }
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
            finish()
        }
    }

    override fun onPause() {
        overridePendingTransition(
            COLSE_ENTER_ANIMATION, COLSE_EXIT_ANIMATION
        )
        super.onPause()
    }

    private fun isPhoneBind(code:String) {
        if (loginVM.isPhoneBind()) {
            appVM.weiChatBinded()
            finish()
        }
        else{
            appVM.toBindPhoneWithThird(AppViewModel.ThirdRegisterType(1,code))
            finish()
        }
    }
}
