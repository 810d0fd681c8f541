/*
 * A mutable, Serializable pair of error code and message, both defaulting to empty.
 */
package com.aldetix.jingtu.network.data

import java.io.Serializable

data class TrpgNetworkError(
    var errorCode: String = "",
    var errorMsg: String = ""
) : Serializable
