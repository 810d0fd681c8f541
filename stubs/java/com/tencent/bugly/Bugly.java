// Stand-in for Tencent Bugly (com.tencent.bugly.Bugly): crash reporting is not sent anywhere here;
// init only keeps the application context, as the SDK does.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static Context applicationContext;

    public static synchronized void init(Context context, String appId, boolean isDebug) {
        applicationContext = context == null ? null : context.getApplicationContext();
    }
}
