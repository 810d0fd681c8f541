/*
 * Shows the splash layout, asks for storage, audio and Bluetooth permissions, and waits one to
 * three seconds after the request stream ends before routing. Routing shows the agreement dialog
 * while spUtil.isFistLogin is set, then goes to login when no usrId is stored, and otherwise opens
 * the GM or player main screen chosen by isGM(). All delayed steps share one Handler, which is
 * cleared in onDestroy.
 */
package com.aldetix.jingtu.ui.pages.both

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.aldetix.jingtu.common.base.BaseActivity
import com.aldetix.jingtu.common.isGM
import com.aldetix.jingtu.ui.pages.both.login.LoginActivity
import com.aldetix.jingtu.ui.pages.gm.GmMainActivity
import com.aldetix.jingtu.ui.pages.player.UsMainActivity
import com.aldetix.jingtu.utils.ScreenUtil
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Random
import timber.log.Timber

class SplashActivity : BaseActivity() {
    private var mContext: Context? = null
    private val mHandler = Handler()

    override fun initView(savedInstanceState: Bundle?) {
        ScreenUtil.activityTitle(this)
        mContext = this
        setContentView(R.layout.activity_splash)
        // Routing starts only after the permission stream ends, so the splash stays up during the
        // system prompts.
        requestPermissions()
    }

    fun requestPermissions() {
        RxPermissions(this)
            .requestEach(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.BLUETOOTH_ADMIN,
            )
            .subscribe(object : Observer<Permission> {
                override fun onSubscribe(d: Disposable) {}

                // requestEach emits one result per permission, and the worker thread starts only
                // when RECORD_AUDIO is granted.
                override fun onNext(permission: Permission) {
                    Timber.d("permissions:${permission.name} ${permission.granted}")
                    if (Manifest.permission.RECORD_AUDIO == permission.name && permission.granted) {
                        (application as App).initWorkerThread()
                    }
                }

                // A failed request still moves on to routing, the same as completion.
                override fun onError(e: Throwable) {
                    startLoadingAnimation()
                }

                override fun onComplete() {
                    startLoadingAnimation()
                }
            })
    }

    private fun startLoadingAnimation() {
        val random = Random()

        // wait a random time between one and three seconds before leaving the splash screen
        mHandler.postDelayed({
            goToMain()
        }, (random.nextInt(2000) + 1000).toLong())
    }

    private fun goToMain() {
        val usrId = loginManager.jtUserInfo.usrId
        // Confirming the agreement clears the flag and goes to login, and cancelling finishes the
        // splash. The return stops the later checks from running while the dialog is open.
        if (spUtil.isFistLogin) {
            showAgreementDialog(supportFragmentManager, {
                spUtil.isFistLogin = false
                toLoginActivity()
            }, {
                finish()
            })
            return
        }
        if (usrId == null) {
            toLoginActivity()
            return
        }
        if (isGM()) {
            startActivity(Intent(this, GmMainActivity::class.java))
        } else {
            startActivity(Intent(this, UsMainActivity::class.java))
        }
        finish()
    }

    private fun toLoginActivity() {
        // Login opens after a further 500 ms, with isKicked passed as false.
        mHandler.postDelayed({
            val intent = Intent(this@SplashActivity, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("isKicked", false)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        }, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback, so neither delayed routing nor login can
        // start an activity after destruction.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun initInjector() {
    }

}
