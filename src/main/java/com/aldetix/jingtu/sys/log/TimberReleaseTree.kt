/*
 * Timber tree for release builds that keeps only warning, error and assert messages, dropping
 * verbose, debug and info output.
 */
package com.aldetix.jingtu.sys.log

import android.util.Log
import timber.log.Timber

class TimberReleaseTree : Timber.DebugTree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        if (priority == Log.WARN || priority == Log.ERROR || priority == Log.ASSERT)
            return true
        return false
    }
}
