/*
 * Detects repeat clicks with one shared record of the last accepted click: the same view id within
 * intervalMillis counts as a repeat and leaves the record unchanged.
 */
package com.aldetix.jingtu.sys.aop

import android.view.View

object XClickUtil {
    private var mLastClickTime: Long = 0L
    private var mLastClickViewId: Int = 0
    fun isFastDoubleClick(v: View, intervalMillis: Long): Boolean {
        val viewId = v.id
        val time = System.currentTimeMillis()
        val timeInterval = Math.abs(time - mLastClickTime)
        if (timeInterval < intervalMillis && viewId == mLastClickViewId) {
            return true
        } else {
            mLastClickTime = time
            mLastClickViewId = viewId
            return false
        }
    }
}
