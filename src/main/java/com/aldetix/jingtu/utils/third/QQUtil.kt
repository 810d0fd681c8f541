/*
 * Starts QQ login through the Tencent SDK and records which operation the login serves. login,
 * bind and unbind each set qqOperation and then call checkApi, so the listener's callback can read
 * qqOperation to tell them apart. The Tencent instance is created once and reused.
 */
package com.aldetix.jingtu.utils.third

import android.app.Activity

import com.aldetix.jingtu.App
import com.aldetix.jingtu.R
import com.tencent.bugly.Bugly
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

object QQUtil {
    private val context = App.appContext
    /**
     * Defaults to Login until one of the three entry points overwrites it.
     */
    var qqOperation: QQOperation = QQOperation.Login()

    fun login(activity: Activity,qqLoginListener: IUiListener){
        qqOperation = QQOperation.Login()
        checkApi(activity,qqLoginListener)
    }

    fun bind(activity: Activity,qqLoginListener: IUiListener){
        qqOperation = QQOperation.Bind()
        checkApi(activity, qqLoginListener)
    }

    fun unbind(activity: Activity,qqLoginListener: IUiListener){
        qqOperation = QQOperation.UnBind()
        checkApi(activity,qqLoginListener)
    }

    private fun checkApi(activity: Activity,qqLoginListener: IUiListener) {
        // Tencent类是SDK的主要实现类，开发者可通过Tencent类访问腾讯开放的OpenAPI。
        // 其中APP_ID是分配给第三方应用的appid，类型为String。
        if (!this::mTencent.isInitialized) {
            val QQ_APP_ID=App.appContext.getString(R.string.qq_login_app_id)
            mTencent = Tencent.createInstance(QQ_APP_ID, Bugly.applicationContext)
        }
        // 此处需要注意，SCOPE是需要授权的内容，如果多个用“，”分割,如下例。
        // SCOPE = "all"：代表获取所有权限
        val scope = "get_simple_userinfo"
        // When the session is still valid, no login is started and the listener gets no callback
        // from here.
        if (!mTencent.isSessionValid) {
            mTencent.login(activity, scope, qqLoginListener)
        }
    }

    /**
     * Tencent类是SDK的主要实现类，开发者可通过Tencent类访问腾讯开放的OpenAPI。
     * 其中APP_ID是分配给第三方应用的appid，类型为String。
     */
    private lateinit var mTencent: Tencent

}
