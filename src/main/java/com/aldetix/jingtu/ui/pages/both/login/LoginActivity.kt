/*
 * Runs a phone-number login screen where a verification code is requested for an 11-digit number
 * and login is enabled by the text watchers once a 6-digit code is also entered. Both input
 * watchers feed one check that toggles the login button, while a 60-second countdown holds the
 * code button disabled after each request. Login awaits the view model's suspend call and,
 * depending on the returned type, opens the main screen or shows an account popup. A WeChat
 * authorization path keeps its API object in a shared constant, and a subscribed login event
 * closes the activity.
 */
package com.aldetix.jingtu.ui.pages.both.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.enums.PopupAnimation
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.Constant
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.event.LoginEvent
import com.aldetix.jingtu.ui.pages.both.login.main.LoginViewModel
import com.aldetix.jingtu.ui.pages.both.showAgreementDialog
import com.aldetix.jingtu.utils.ScreenUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.activity_login.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseActivity() {


    /**
     * Created lazily so the provider runs only after the activity exists; the click handlers and
     * setViewModels share this one instance.
     */
    private val loginVM by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun setViewModels(): ArrayList<BaseViewModel> {

        return arrayListOf(loginVM)

    }

    override fun initInjector() {

    }

    /**
     * Counts down 60000 ms in 1000 ms ticks; the label shows whole seconds left, so a tick at
     * 59999 ms shows 59 through integer division.
     */
    private val timer = object : CountDownTimer(60000, 1000) {
        override fun onTick(l: Long) {
            text_vercode_get.isEnabled = false
            text_vercode_get.setTextColor(0xFFCCCCCC.toInt())
            text_vercode_get.text = "重新发送(" + l / 1000 + ")"
        }

        // Restores the enabled color and label only after the full minute has elapsed.
        override fun onFinish() {
            text_vercode_get.isEnabled = true
            text_vercode_get.setTextColor(0xFF3D4456.toInt())
            text_vercode_get.text = "重新发送"
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registration is paired with the unregister in onDestroy so the login event subscriber is
        // removed when the activity goes away.
        EventBus.getDefault().register(this)
        if (intent.getBooleanExtra("isKicked", false)) {
            XPopup.Builder(this)
                    .autoDismiss(true)
                    .asConfirm("操作确认", "当前账号已经其它设备登录，若非本人操作，请您及时修改密码。"
                    ) { }.show()
        }
        // Must run before any synthetic view reference such as edit_phone, since those views come
        // from this layout.
        setContentView(R.layout.activity_login)
        ScreenUtil.activityTitle(this)
        spUtil.id
        var phone = spUtil.phone
        if (!TextUtils.isEmpty(phone)) {
            edit_phone.setText(phone)
        }

        setClicks()





        Constant.WX_USE_TYPE = -1
    }


    override fun onDestroy() {
        // Cancelling first stops onTick from touching views of a destroyed activity.
        timer.cancel()
        super.onDestroy()
        // Detaches whichever API instance the last WeChat tap stored in the shared constant.
        Constant.MY_WX_API?.detach()
        EventBus.getDefault().unregister(this)
    }

    private fun setClicks() {
        edit_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Editing the phone field during a countdown can re-enable the button here, but
                // the next tick disables it again.
                if (s.length == 11) {
                    text_vercode_get.setTextColor(0xFF3D4456.toInt())
                    text_vercode_get.isEnabled = true
                } else {
                    text_vercode_get.setTextColor(0xFFCCCCCC.toInt())
                    text_vercode_get.isEnabled = false
                }
                checkPhoneAndVefifyComplete()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                /**do nothing */
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                /**do nothing */
            }
        })

        edit_vercode_input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                checkPhoneAndVefifyComplete()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                /**do nothing */
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                /**do nothing */
            }
        })

        text_vercode_get.setOnClickListener {
            timer.start()
            // The trim predicate strips spaces and control characters at both ends before the
            // number is sent.
            val phone = edit_phone.text.toString().trim { it <= ' ' }
            loginVM.getVerCodeOld(phone, "02")
        }
        image_login.setOnClickListener {
            val phone = edit_phone.text.toString().trim { it <= ' ' }
            val code = edit_vercode_input.text.toString().trim { it <= ' ' }
            // Runs the suspend call on the main thread; a type of 0 navigates and finishes, 1
            // shows the popup, and any other value leaves the screen unchanged.
            MainScope().launch{
               var type = loginVM.registerByVerCodeOld(phone, code, "")
                if(type==0){
                    ARouter.getInstance().build("/activity/UsMainActivity").navigation()
                    finish()
                }else if(type==1){
                    XPopup.Builder(this@LoginActivity).dismissOnBackPressed(false).popupAnimation(PopupAnimation.TranslateFromBottom)
                            .hasStatusBarShadow(true)
                            .asCustom(AccountPopUp(this@LoginActivity, 2, phone, "")).show()
                }
            }
        }

        //微信登录
        iv_login_wechat.setOnClickListener {
            // A new API object is created and registered on each tap, replacing the one held in
            // the shared constant.
            Constant.MY_WX_API = WXAPIFactory.createWXAPI(this, Constant.WEIXIN_APP_ID)
            // 将应用的appId注册到微信
            Constant.MY_WX_API?.registerApp(Constant.WEIXIN_APP_ID)

//判断手机是否安装微信app
            if (Constant.MY_WX_API != null && Constant.MY_WX_API!!.isWXAppInstalled) {
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test_neng"
                Constant.MY_WX_API!!.sendReq(req)
            } else {
                Toast.makeText(this, "用户未安装微信", Toast.LENGTH_SHORT).show()
            }
        }
        //        登录界面协议弹窗
        tv_agreement.setOnClickListener {
            showAgreementDialog(supportFragmentManager)

        }
    }

    /**
     * 手机号或验证码未填完整时，登录按钮置灰
     */
    private fun checkPhoneAndVefifyComplete() {
        // Both lengths must match exactly, so an 11-digit phone with a 4-digit code keeps the
        // button disabled with the unpressed image.
        if (edit_phone.text.length == 11 && edit_vercode_input.length() == 6) {
            image_login.isEnabled = true
            image_login.setImageResource(R.drawable.icon_login_press)
        } else {
            image_login.isEnabled = false
            image_login.setImageResource(R.drawable.icon_login_unpress)
        }
    }

    /**
     * Any LoginEvent posted on the default bus closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        finish()
    }

}
