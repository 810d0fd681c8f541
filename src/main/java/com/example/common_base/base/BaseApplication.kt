/*
 * Keeps one process-wide application Context in a static field. A subclass sets it as early as
 * attachBaseContext and again in onCreate. When no subclass ran, readers fall back to the
 * framework's current Application.
 */
package com.example.common_base.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * 基础库的 Application：启动时记下全局 Context，库里和各页面通过 BaseApplication.appContext 取用。
 * 应用的 Application 没有继承它时，appContext 在第一次读取时取当前进程的 Application。
 */
open class BaseApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set before onCreate, so code that runs between attachBaseContext and onCreate already
        // sees a context.
        context = this
    }

    override fun onCreate() {
        super.onCreate()
        context = this
    }

    @SuppressLint("StaticFieldLeak", "PrivateApi", "DiscouragedPrivateApi")
    companion object {
        private var context: Context? = null

        /** 全局的 Application Context */
        @get:JvmName("requireAppContext")
        var appContext: Context
            get() = context ?: currentApplication().also { context = it }
            set(value) {
                // Stores the application context of whatever Context is passed, so an Activity
                // passed in is not the one kept; the value itself is used only when that is null.
                context = value.applicationContext ?: value
            }

        @JvmStatic
        fun getAppContext(): Context = appContext

        private fun currentApplication(): Context {
            // Calls the static ActivityThread.currentApplication by reflection. A null result
            // means the process has no Application yet, and the read throws.
            val app = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null) as Application?
            return app ?: throw IllegalStateException("BaseApplication.appContext read before the Application was created")
        }
    }
}
