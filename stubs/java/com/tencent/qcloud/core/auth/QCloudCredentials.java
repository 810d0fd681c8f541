// Stand-in for Tencent Cloud's core library (com.tencent.qcloud.core.auth.QCloudCredentials).
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
