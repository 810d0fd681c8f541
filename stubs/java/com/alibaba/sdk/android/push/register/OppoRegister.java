// Stand-in for Alibaba's push SDK (com.alibaba.sdk.android.push.register.OppoRegister): the vendor push
// channel; there is none here, so registering does nothing.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
