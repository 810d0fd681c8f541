/*
 * Holds temporary credentials, a session token and start and expiry times. Every field has a
 * default, so it can be built with no arguments.
 */
package com.aldetix.jingtu.data.dto.response.sp

import java.io.Serializable

data class TempObjectStorageSecretKeyResp(
    var tmpSecretId: String = "",
    var tmpSecretKey: String = "",
    var sessionToken: String = "",
    var startTime: Long = 0L,
    var expiredTime: Long = 0L
) : Serializable
