/*
 * Starts QQ sign-in for login, bind or unbind, first recording the requested action. The Tencent
 * client is built once from the app id resource and reused after that.
 */
package com.aldetix.jingtu.thirdPart

import android.app.Activity
import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

object QQUtil {
    private lateinit var mTencent: Tencent
    /**
     * Keeps the last requested action after the call, so it reflects whichever of the three
     * methods ran most recently.
     */
    var qqOperation = QQOperation.Login

    fun login(activity: Activity, qqLoginListener: IUiListener) {
        qqOperation = QQOperation.Login
        checkApi(activity, qqLoginListener)
    }

    fun bind(activity: Activity, qqLoginListener: IUiListener) {
        qqOperation = QQOperation.Bind
        checkApi(activity, qqLoginListener)
    }

    fun unbind(activity: Activity, qqLoginListener: IUiListener) {
        qqOperation = QQOperation.UnBind
        checkApi(activity, qqLoginListener)
    }

    private fun checkApi(activity: Activity, qqLoginListener: IUiListener) {
        if (!this::mTencent.isInitialized) mTencent = Tencent.createInstance(
            App.appContext.getString(R.string.qq_login_app_id),
            App.appContext
        )
        // When the session is already valid, no login is started and this method does not call the
        // listener.
        if (!mTencent.isSessionValid) mTencent.login(
            activity,
            "get_simple_userinfo",
            qqLoginListener
        )

    }

}
