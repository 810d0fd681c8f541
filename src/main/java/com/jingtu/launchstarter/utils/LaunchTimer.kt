/*
 * Measures uptime from startRecord to endRecord, logging and returning the milliseconds. There is
 * one shared start time, so without startRecord the cost is the uptime since boot.
 */
package com.jingtu.launchstarter.utils

import android.os.SystemClock
import android.util.Log

/**
 * 记录启动耗时：startRecord 记下开始时间，endRecord 打出从开始到现在的毫秒数。
 */
object LaunchTimer {
    private const val TAG = "LaunchTimer"
    private var startTime: Long = 0

    @JvmStatic
    fun startRecord() {
        startTime = SystemClock.uptimeMillis()
    }

    @JvmStatic
    fun endRecord(): Long = endRecord("")

    @JvmStatic
    fun endRecord(msg: String): Long {
        val cost = SystemClock.uptimeMillis() - startTime
        Log.i(TAG, "$msg cost $cost ms")
        return cost
    }
}
