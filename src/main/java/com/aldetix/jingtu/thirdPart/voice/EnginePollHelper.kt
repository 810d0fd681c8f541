package com.aldetix.jingtu.thirdPart.voice

import android.os.Handler
import android.os.Looper
import com.aldetix.jingtu.App
import com.tencent.TMG.ITMGContext

/**
 * The GME engine hands its events to the delegate only when Poll() is called, so once the context
 * is initialised Poll() runs on the main thread every [POLL_INTERVAL_MS] until destroyed.
 */
class EnginePollHelper private constructor() {

    private val handler = Handler(Looper.getMainLooper())
    private var running = false

    private val pollTask = object : Runnable {
        override fun run() {
            if (!running) return
            ITMGContext.GetInstance(App.appContext).Poll()
            handler.postDelayed(this, POLL_INTERVAL_MS)
        }
    }

    private fun start() {
        if (running) return
        running = true
        handler.post(pollTask)
    }

    private fun stop() {
        running = false
        handler.removeCallbacks(pollTask)
    }

    companion object {
        private const val POLL_INTERVAL_MS = 33L

        private var helper: EnginePollHelper? = null

        /** Starts polling; a second call while running does nothing. */
        @JvmStatic
        fun createEnginePollHelper() {
            val current = helper ?: EnginePollHelper().also { helper = it }
            current.start()
        }

        @JvmStatic
        fun pauseEnginePollHelper() {
            helper?.stop()
        }

        @JvmStatic
        fun resumeEnginePollHelper() {
            helper?.start()
        }

        @JvmStatic
        fun destroyEnginePollHelper() {
            helper?.stop()
            helper = null
        }
    }
}
