/*
 * Mirrors the request envelope for replies: a header with the error code, message and transaction
 * date and time, plus a typed body.
 */
package com.aldetix.jingtu.network.data

import java.io.Serializable

data class TrpgNetworkResponse<T>(
    val head: Head,
    val body: T,
) : Serializable {

    //region Head 响应头
    data class Head(
        var errorCode: String = "",
        var errorMsg: String = "",
        var tranDate: String = "",
        var tranTime: String = ""
    ) : Serializable
    //endregion
}
