/*
 * Installs two crash catchers once init receives a handler. A runnable posted to the main looper
 * wraps Looper.loop in an endless retry loop, and a process-wide default uncaught-exception
 * handler replaces the existing one. Both paths log the throwable and each stack frame through
 * Timber, then pass it to the stored CrashHandler. The single instance is created on the first
 * init call.
 */
package com.aldetix.jingtu.sys.crash

import android.os.Handler
import android.os.Looper
import timber.log.Timber

//带优化的捕获异常
class CrashCatch() {
    private var mCrashHandler: CrashHandler? = null // 未捕获异常处理类

    companion object {
        private var mInstance: CrashCatch? = null

        /**
         * Creates the instance on the first call and checks again inside the class lock, so
         * concurrent first calls build only one.
         */
        private fun getInstance(): CrashCatch {
            if (mInstance == null) {
                synchronized(CrashCatch::class.java) {
                    if (mInstance == null) {
                        mInstance = CrashCatch()
                    }
                }
            }
            return mInstance!!
        }

        // 设置捕获异常处理
        fun init(crashHandler: CrashHandler) {
            getInstance().setCrashHandler(crashHandler);
        }
    }

    private fun setCrashHandler(crashHandler: CrashHandler) {
        mCrashHandler = crashHandler
        // 在主线程中接管消息循环，异常只记录日志后继续循环
        Handler(Looper.getMainLooper()).post(Runnable {
            // Each throwable that escapes Looper.loop is caught and the loop restarted, so the
            // main thread keeps dispatching messages instead of dying.
            while (true) {
                try {
                    Looper.loop()
                } catch (e: Throwable) {
                    Timber.e("MainThread: $e")
                    e.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                    mCrashHandler?.handlerException(Thread.currentThread(), e)
                }
            }
        })
        // Captured before it is replaced, so it can still run when no CrashHandler is set.
        val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(object : Thread.UncaughtExceptionHandler {
            override fun uncaughtException(t: Thread, e: Throwable) {
                Timber.e("${t.name}: $e")
                e.stackTrace.forEach {
                    Timber.e(it.toString())
                }
                // The elvis falls back only when mCrashHandler is null; a set handler returns
                // Unit, so the previous handler is then never called.
                mCrashHandler?.handlerException(t, e) ?: previousHandler?.uncaughtException(t, e)
            }
        })
    }

    interface CrashHandler {
        fun handlerException(t: Thread?, e: Throwable?)
    }
}
