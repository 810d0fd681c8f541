// Stand-in for Alibaba's push SDK (com.alibaba.sdk.android.push.noonesdk.PushServiceFactory): see
// CloudPushService.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService() {
        private String deviceId;

        @Override
        public void register(Context context, CommonCallback callback) {
            // Id built from the package name, not assigned by the push server as in the SDK.
            deviceId = "standin-" + context.getPackageName();
            if (callback != null) callback.onSuccess("success");
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }
    };

    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
