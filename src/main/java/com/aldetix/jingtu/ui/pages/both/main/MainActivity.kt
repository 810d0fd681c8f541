/*
 * Hosts the main screen and turns app-wide events from AppViewModel into dialogs, navigation,
 * restarts and location prompts. initView first drops a duplicate launch. It then compares the
 * local version name with the server's version info and offers an APK download; onActivityResult
 * installs the file when request code 200 returns OK. Location requests go through a GPS check, a
 * permission check and finally a permission launcher, which runs the callback parked in successFun
 * once access is granted. QQ login results also arrive in onActivityResult and are handed to
 * QQLoginListener, which forwards them to qqVM according to QQUtil.qqOperation.
 */
package com.aldetix.jingtu.ui.pages.both.main

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.blankj.utilcode.util.NetworkUtils
import com.example.common_base.ext.showToast
import com.example.common_base.utils.KeyboardUtil
import com.aldetix.jingtu.App
import com.aldetix.jingtu.NavMainDirections
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.runOnce
import com.aldetix.jingtu.thirdPart.GsonUtil
import com.aldetix.jingtu.thirdPart.QQOperation
import com.aldetix.jingtu.thirdPart.QQUtil
import com.aldetix.jingtu.thirdPart.im.core.IMUtil
import com.aldetix.jingtu.thirdPart.voice.VoiceUtil
import com.aldetix.jingtu.ui.customview.layout.SimpleXConfirmFragment
import com.aldetix.jingtu.ui.customview.layout.UpdateAppVewsionConfirmFragment
import com.aldetix.jingtu.ui.pages.both.RequestLocastionDialog
import com.aldetix.jingtu.ui.pages.both.login.QQLoginMsg
import com.aldetix.jingtu.ui.viewmodel.appscope.AppViewModel
import com.aldetix.jingtu.ui.viewmodel.appscope.QQViewModel
import com.aldetix.jingtu.utils.UpgradeAPKUtil
import com.tencent.connect.common.Constants
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import com.aldetix.jingtu.common.base.BaseActivity

@AndroidEntryPoint
class MainActivity : BaseActivity() {

    @Inject
    lateinit var voiceUtil: VoiceUtil

    /**
     * Lazy, so every QQ activity result passed to Tencent.onActivityResultData reaches the same
     * listener instance.
     */
    val qqLoginListener: QQLoginListener by lazy { QQLoginListener() }

    @Inject
    lateinit var appVM: AppViewModel

    @Inject
    lateinit var IMUtil: IMUtil

    @Inject
    lateinit var qqVM: QQViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is already in place when any views are
        // inflated.
        setTheme(R.style.MyAppTheme)
        super.onCreate(savedInstanceState)
        // Dismisses the app-level loading screen as soon as this activity is created; onPause
        // repeats the call.
        App.instance.destroyLoading()
    }

    @Synchronized
    fun getVersionName(context: Context): String {
        try {
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return "0"
        }
    }

    /**
     * Compared in onActivityResult: an OK result with this code installs the downloaded APK.
     */
    val downloadAPKRequestCode = 200
    override fun initView(savedInstanceState: Bundle?) {
        // Started by bringing an existing task to the front: close this duplicate instance
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT > 0) {
            finish()
            return
        }
        // The observer is registered before getVersionInfo_2 issues the request, so the response
        // reaches it. With server "1.2.0" and a local "1.1.9" the strings differ and the update
        // dialog appears.
        appVM.versionInfo.observe(this) {
            if (it.versionCode != getVersionName(this)) {
                Timber.d("AppVM: isKicked")
                it.versionMsg
                UpdateAppVewsionConfirmFragment.getInstance().apply {
                    this.appversion = it
                    setConfirmListener {
                        // The directory and file name must match those passed to installApk in
                        // onActivityResult, or the install step will look in the wrong place.
                        UpgradeAPKUtil(
                            it.versionUri,
                            App.appContext.filesDir.path + "/jingtu/",
                            "Trpg-release.apk",
                            this@MainActivity
                        )
                    }
                }.show(supportFragmentManager)
            }
        }
        appVM.getVersionInfo_2()
        // The layout is inflated only after the duplicate check, so an instance that finishes at
        // once never builds its views.
        setContentView(R.layout.activity_us_main)

        runOnce(appVM.isKicked, this) {
            Timber.d("AppVM: isKicked")
            // The event value picks the message: 1 for a safety violation, 2 for a script mismatch
            // with the order, and any other value for the generic removal text.
            val content = when (it) {
                1 -> "检测到严重违反社区安全行为 你已被移出房间"
                2 -> "检测到您房间剧本与订单剧本不一致，请重新进入房间以加载最新订单剧本"
                else -> "您已被移出房间，如有疑问请提交至账号-反馈与疑问。"
            }
            SimpleXConfirmFragment.getInstance().apply {
                this.content = content
                setConfirmListener {
                    dismiss()
                }
            }.show(supportFragmentManager)
        }
        runOnce(appVM.isRoomDismissed, this) {
            Timber.d("AppVM: isRoomDismissed")
            SimpleXConfirmFragment.getInstance().apply {
                this.content = "房间已解散"
                setConfirmListener {
                    dismiss()
                }
            }.show(supportFragmentManager)
        }
        runOnce(appVM.isSingleLoginWrong, this) {
            // Navigates to the login graph, popping back through loginFragment inclusively, and
            // then shows the message carried by the event.
            findNavController(R.id.fragment_nav_host_main).navigate(
                NavMainDirections.actionGlobalToNavLogin(),
                navOptions {
                    popUpTo(R.id.loginFragment) {
                        inclusive = true
                    }
                })
            Timber.d("AppVM: SingleLogin")
            SimpleXConfirmFragment.getInstance().apply {
                this.content = it
                setConfirmListener {
                    dismiss()
                }
            }.show(supportFragmentManager)
        }

        runOnce(appVM.toUpdateIdentity, this) {
            // Restarts this activity with its own launch intent, so the screen is rebuilt for the
            // updated identity.
            val bundle = intent
            finish()
            startActivity(bundle)
        }

        // The event carries a callback, which runs only once GPS is enabled and both location
        // permissions are held.
        runOnce(appVM.isChangeLocation, this) {
            // 检查地理位置是否打开
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                AlertDialog.Builder(this).apply {
                    setMessage("需要打开系统定位开关用于提供定位及导航服务")
                    setPositiveButton("去开启") { _, _ ->
                        startActivity(
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        )
                    }
                    setNegativeButton("取消", null)
                    show()
                }
            } else {
                // 检查权限
                if (ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    initLocation()
                    it.invoke()
                } else {
                    if (!shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_FINE_LOCATION)
                        && !shouldShowRequestPermissionRationale(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    ) {
                        // Parked so the permission launcher callback can run it after the user
                        // grants access.
                        successFun = it
                        // 申请权限
                        requestPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
                    } else {
                        showToast("开启定位权限失败，请检查定位权限后再尝试2~")
                    }
                }
            }
        }

        // Only warns the user; setup continues without a network connection.
        if (!NetworkUtils.isConnected()) {
            showToast("请检查网络")
        }
    }

    override fun onPause() {
        super.onPause()
        //关闭loading界面
        (application as App).destroyLoading()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Constants.REQUEST_LOGIN) {
            // The Tencent SDK parses the login result and reports it to qqLoginListener.
            Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener)
        }
        Log.e("---------------", "$requestCode $resultCode")
        // Installs from the same directory and file name that the update dialog handed to
        // UpgradeAPKUtil.
        if (requestCode == downloadAPKRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                UpgradeAPKUtil.installApk(
                    this,
                    App.appContext.filesDir.path + "/jingtu/",
                    "Trpg-release.apk"
                )
            }
        }

        super.onActivityResult(requestCode, resultCode, data)

    }


    /**
     * Holds the pending location callback from the isChangeLocation handler until the permission
     * result arrives.
     */
    private var successFun: (() -> Unit)? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Touches while one of the chat controls has focus leave the keyboard open, so typing,
            // sending, emoji and mic switching are not interrupted.
            if (!(currentFocus?.id == R.id.edt_chat ||
                        currentFocus?.id == R.id.iv_plus ||
                        currentFocus?.id == R.id.iv_mic_switch ||
                        currentFocus?.id == R.id.cb_emoji ||
                        currentFocus?.id == R.id.iv_send_im)
            ) {
                KeyboardUtil.hideKeyboardWhenTouchOutEditText(ev, currentFocus)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private val PERMISSIONS_STORAGE = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE")

    private val REQUEST_EXTERNAL_STORAGE = 1
    private val REQUEST_LOCATION_PERMISSION = 1

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started. If permission is granted, the location setup runs and then the
     * parked callback; if it is denied, a location permission dialog is shown.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            initLocation()
            successFun?.invoke()
        } else {
            RequestLocastionDialog.getInstance(1).show(supportFragmentManager)
        }
    }

    private fun initLocation() {

    }


    /**
     * Receives the Tencent SDK's login outcome and turns a successful result into a login, bind or
     * unbind call.
     */
    inner class QQLoginListener : IUiListener {
        override fun onComplete(p0: Any?) {
            Timber.d("QQLogin: onComplete")
            // The SDK result is turned into a string and parsed as JSON into QQLoginMsg to read
            // the openid and access token.
            val msg = GsonUtil.gson.fromJson("$p0", QQLoginMsg::class.java)
            Timber.d("QQLogin: onComplete: msg parsed")
            val openId = msg.openid
            val token = msg.access_token

            // Runs in lifecycleScope, so the view model call is tied to this activity's lifecycle.
            // The operation was chosen in QQUtil before the QQ flow was started.
            lifecycleScope.launch {
                when (QQUtil.qqOperation) {
                    QQOperation.Login -> {
                        qqVM.loginByQQ(openId, token)
                    }
                    QQOperation.Bind -> {
                        qqVM.bindQQ(openId, token)
                    }
                    QQOperation.UnBind -> {
                        qqVM.unbindQQ(openId, token)
                    }
                }
            }
            Timber.d("QQLogin: onComplete")
        }

        /**
         * Cancellation and errors are only logged, so the user gets no message here.
         */
        override fun onCancel() {
            Timber.d("QQLogin: onCancel: ")
        }

        override fun onError(p0: UiError?) {
            Timber.d("QQLogin: onError: :$p0")
        }

    }


}
