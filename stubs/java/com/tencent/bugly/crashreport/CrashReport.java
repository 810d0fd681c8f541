// Stand-in for Tencent Bugly (com.tencent.bugly.crashreport.CrashReport): keeps the user data that
// would go with a crash report.
package com.tencent.bugly.crashreport;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CrashReport {
    private static final Map<String, String> USER_DATA = new HashMap<>();

    public static synchronized void putUserData(Context context, String key, String value) {
        USER_DATA.put(key, value);
    }

    public static synchronized String getUserData(Context context, String key) {
        return USER_DATA.get(key);
    }

    public static void postCatchedException(Throwable t) {
    }
}
