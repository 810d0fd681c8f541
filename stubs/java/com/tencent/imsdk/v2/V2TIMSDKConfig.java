// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): SDK settings given to initSDK.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    public static final int V2TIM_LOG_NONE = 0;
    public static final int V2TIM_LOG_DEBUG = 3;

    private int logLevel = V2TIM_LOG_DEBUG;

    public int getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
