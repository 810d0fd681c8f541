/*
 * Each helper runs its lambda only for the matching NetworkResult case; the failure lambda
 * receives the whole TrpgNetworkError, code included.
 */
@file:JvmName("NetworkResultKt")

package com.aldetix.jingtu.network.data

inline fun <T> NetworkResult<T>.doSuccess(success: (response: T) -> Unit) {
    if (this is NetworkResult.Success) {
        success(this.value)
    }
}

inline fun <T> NetworkResult<T>.doFailure(failure: (errorMsg: TrpgNetworkError) -> Unit) {
    if (this is NetworkResult.Failure) {
        failure(this.errorMsg)
    }
}
