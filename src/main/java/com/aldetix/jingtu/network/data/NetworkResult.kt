/*
 * Holds a success value or a failure carrying a TrpgNetworkError.
 */
package com.aldetix.jingtu.network.data

sealed class NetworkResult<out T> {

    data class Success<out T>(val value: T) : NetworkResult<T>()

    data class Failure(val errorMsg: TrpgNetworkError) : NetworkResult<Nothing>()
}
