// Stand-in for Alibaba's push SDK (com.alibaba.sdk.android.push.CloudPushService). There is no push
// channel here; registering succeeds with a device id and nothing is ever pushed.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    String getDeviceId();
}
