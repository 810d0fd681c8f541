/*
 * Exception carrying a TrpgNetworkError, with that error's errorMsg as its message.
 */
package com.aldetix.jingtu.data.repo

import com.aldetix.jingtu.network.data.TrpgNetworkError

class NetworkException(val error: TrpgNetworkError) : Exception(error.errorMsg) {

    override fun toString(): String {
        return super.toString()
    }
}
