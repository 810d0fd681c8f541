/*
 * Supplies the COS SDK with fixed temporary session credentials, and ObjectStorageRepo builds one
 * for each upload from a freshly fetched key.
 */
package com.aldetix.jingtu.sys.cloud.objectstorage

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

/**
 * 对象存储凭证提供者
 */
class MySessionCredentialProvider(
    val tmpSecretId: String,
    val tmpSecretKey: String,
    val sessionToken: String,
    val startTime: Long,
    val expiredTime: Long
) : BasicLifecycleCredentialProvider() {
    /**
     * Every call wraps the same five constructor values, so renewing past expiredTime yields the
     * same credentials again.
     */
    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        return SessionQCloudCredentials(tmpSecretId,
            tmpSecretKey, sessionToken, startTime, expiredTime)
    }
}
