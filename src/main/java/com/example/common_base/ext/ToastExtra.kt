/*
 * Shows short toasts from any thread. Calls on the main thread show at once, others are posted to
 * a main-looper Handler, and every toast uses the application Context.
 */
package com.example.common_base.ext

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.example.common_base.base.BaseApplication

/**
 * Created on the first call made off the main thread.
 */
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * 弹出短 Toast；可在任意线程调用，空内容不弹。
 */
fun showToast(msg: CharSequence?) {
    // Skips null and zero-length text; text made only of spaces is still shown.
    if (msg.isNullOrEmpty()) return
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(BaseApplication.appContext, msg, Toast.LENGTH_SHORT).show()
    } else {
        mainHandler.post { Toast.makeText(BaseApplication.appContext, msg, Toast.LENGTH_SHORT).show() }
    }
}

/**
 * 以字符串本身为内容弹出 Toast。
 */
@JvmName("showToastOf")
fun CharSequence?.showToast() = showToast(this)
