/*
 * Holds one static partial wake lock. acquire creates it on first use and takes it only if not
 * already held. release frees it and drops the reference, so the next acquire builds a new lock.
 */
package com.aldetix.jingtu.sys.wakelock;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockUtils {

    private static PowerManager.WakeLock sWakeLock;

    public static void acquire(Context context) {
        if (sWakeLock == null) {
            sWakeLock = createWakeLock(context);
        }

        if (sWakeLock != null && !sWakeLock.isHeld()) {
            // Acquired with no timeout, so the CPU stays awake until release is called.
            sWakeLock.acquire();
        }
    }

    public static void release() {
        if (sWakeLock != null && sWakeLock.isHeld()) {
            sWakeLock.release();
            // Cleared only when the lock was held; an unheld lock keeps its reference for reuse.
            sWakeLock = null;
        }
    }

    private static PowerManager.WakeLock createWakeLock(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (null != powerManager) {
            return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
        }
        return null;
    }
}
