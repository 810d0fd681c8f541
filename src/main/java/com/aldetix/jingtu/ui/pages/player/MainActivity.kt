/*
 * Hosts the player main screen and reacts to app-wide events from appVM: being kicked and a login
 * from another device each show a confirm popup, and a logout event sends the main nav host to the
 * login destination. It also drives QQ login. loginQQ creates a Tencent instance and starts login
 * unless the session is still valid. The result returns through onActivityResult, which passes it
 * to Tencent together with the shared qqLoginListener. The listener reads openid and token and,
 * depending on QQUtil's pending operation, logs in through loginVM or binds or unbinds through
 * userInfoVM.
 */
package com.aldetix.jingtu.ui.pages.player

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jingtu.xpopup.XPopup
import com.jingtu.xpopup.interfaces.OnConfirmListener
import com.jingtu.xpopup.interfaces.XPopupCallback
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.common.showToast
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.data.repo.XXXRepo
import com.aldetix.jingtu.ui.pages.both.login.LoginViewModel
import com.aldetix.jingtu.ui.pages.both.login.QQLoginMsg
import com.aldetix.jingtu.ui.viewmodel.AppViewModel
import com.aldetix.jingtu.ui.viewmodel.UserInfoViewModelFactory
import com.aldetix.jingtu.ui.viewmodel.XXXModelFactory
import com.aldetix.jingtu.ui.viewmodel.home.UserInfoViewModel
import com.aldetix.jingtu.ui.viewmodel.home.XXXViewModel
import com.aldetix.jingtu.utils.third.QQOperation
import com.aldetix.jingtu.utils.third.QQUtil
import com.tencent.bugly.Bugly
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.system.exitProcess

class MainActivity : BaseActivity() {

    /**
     * ViewModelProvider scopes the instance to this activity, so every access returns the same
     * XXXViewModel built by the factory around the XXXRepo singleton.
     */
    val xxxVM by lazy {
        ViewModelProvider(this, XXXModelFactory(XXXRepo.getInstance())).get(
            XXXViewModel::class.java
        )
    }

    val userInfoVM by lazy {
        ViewModelProvider(this, UserInfoViewModelFactory(UserInfoRepo.getInstance())).get(
            UserInfoViewModel::class.java
        )
    }

    /**
     * Built without a factory, so LoginViewModel is created by the provider's default factory.
     */
    private val loginVM by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    /**
     * One listener instance serves both loginQQ and onActivityResult, so Tencent delivers the
     * login result to the same object that started it.
     */
    val qqLoginListener by lazy {
        QQLoginListener()
    }

    override fun initInjector() {
        ARouter.getInstance().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_us_main)

        // The popup has no confirm action, so dismissing it is all the user can do.
        appVM.isKicked().observe(this@MainActivity, Observer<LiveEvent<Int>> {
            Timber.e("AppVM: isKicked")
            XPopup.Builder(this@MainActivity)
                .setPopupCallback(object : XPopupCallback {
                    override fun onShow() {}

                    override fun onDismiss() {}
                })
                .asConfirm(
                    "系统提示", "您已被移出房间，如有疑问请提交至账号-反馈与疑问。", null, null, false, null
                )
                .show()
        })
        appVM.isSingleLoginWrong().observe(this@MainActivity, Observer<LiveEvent<Int>> {
            Timber.e("AppVM: SingleLogin")
            XPopup.Builder(this@MainActivity)
                .autoDismiss(true)
                .asConfirm(
                    "操作确认", "当前账号已经其它设备登录，若非本人操作，请您及时修改密码。", object : OnConfirmListener {
                        override fun onConfirm() {}
                    }
                )
                .show()

        })

        // The global action lets the navigation work from whatever destination
        // fragment_nav_host_main is currently showing.
        appVM.getToLogOut()
            .observe(this@MainActivity, Observer<LiveEvent<Int>> {
                Timber.e("AppVM: Logout")
                findNavController(R.id.fragment_nav_host_main).navigate(R.id.action_global_navigation_login)
            })
    }

    /**
     * Null until loginQQ runs; each call replaces it with a freshly created instance.
     */
    var mTencent: Tencent? = null
    fun loginQQ() {
        mTencent = Tencent.createInstance(App.appContext.getString(R.string.qq_login_app_id), Bugly.applicationContext)
        mTencent?.let {
            // 如果session无效，开始登录
            if (it.isSessionValid()) return
            it.login(this, "get_simple_userinfo", qqLoginListener)
        }
    }

    /**
     * super runs for every request code, including the QQ one, after the hand-off to Tencent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // QQ login request code
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode ,resultCode ,data , qqLoginListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    inner class QQLoginListener : IUiListener {
        override fun onComplete(p0: Any?) {
            // The callback payload is parsed as JSON to pull out openid and access_token, which
            // every branch below needs.
            val qqLoginMsg = Gson().fromJson<QQLoginMsg>(p0.toString(), QQLoginMsg::class.java)
            val openid = qqLoginMsg.openid
            val accessToken = qqLoginMsg.access_token
            MainScope().launch {
                // The same credentials mean different things depending on the operation QQUtil
                // holds: login, binding, or unbinding; any other value is ignored.
                when (val qqOperation = QQUtil.getQqOperation()) {
                    is QQOperation.Login -> {
                        MainScope().launch {
                            // Only a successful login continues: with a bound phone appVM is told
                            // the account is bound, otherwise the phone-binding flow starts with
                            // type 0 carrying the QQ openid and token.
                            if (loginVM.loginByQQ(openid, accessToken)) {
                                if (loginVM.isPhoneBind()) {
                                    appVM.weiChatBinded()
                                }else {
                                    appVM.toBindPhoneWithThird(
                                        AppViewModel.ThirdRegisterType(0, openId = openid, qqToken = accessToken)
                                    )
                                }
                            }
                        }
                    }
                    is QQOperation.Bind -> userInfoVM.bindQQ(openid, accessToken)
                    is QQOperation.UnBind -> userInfoVM.unbindQQ(openid, accessToken)
                    else -> {}
                }
            }
            Timber.e("QQLogin: onComplete: $p0")
        }

        override fun onCancel() {
            Timber.e("QQLogin: onCancel: ")
        }

        override fun onError(e: UiError?) {
            Timber.e("QQLogin: onError: :${e?.errorCode.toString()}, msg:${e?.errorMessage.toString()}, detail:${e?.errorDetail}")
        }
    }

    /**
     * Starts at 0, so the first press always shows the toast because the current time is far more
     * than 1500 ms past it.
     */
    private var firstTime: Long = 0
    override fun onActivityBackPressed() {
        super.onActivityBackPressed()
        val secondTime = System.currentTimeMillis()
        // Example: a press at 10,000 ms shows the toast and stores 10,000; a press at 11,200 gives
        // 1,200 ≤ 1500 and ends the app; a press at 12,000 instead gives 2,000, so the toast shows
        // again and the window restarts.
        if (secondTime - firstTime > 1500) {
            showToast("再按一次退出程序")
            firstTime = secondTime
        } else {
            finish()
            exitProcess(0)
        }
    }
}
