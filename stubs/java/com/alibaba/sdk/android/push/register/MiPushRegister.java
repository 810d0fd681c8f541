// Stand-in for Alibaba's push SDK (com.alibaba.sdk.android.push.register.MiPushRegister): the vendor push
// channel; there is none here, so registering does nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class MiPushRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
