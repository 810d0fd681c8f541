/*
 * Holds one Handler on the main Looper for posting work to the UI thread.
 */
package com.aldetix.jingtu.sys.handler

import android.os.Handler
import android.os.Looper

/**
 * 全局的主线程 Handler，App.onCreate 里 init 一次。
 */
object HandlerHelper {

    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    lateinit var mainHandler: Handler
        private set

    fun init() {
        mainHandler = Handler(Looper.getMainLooper())
    }
}
