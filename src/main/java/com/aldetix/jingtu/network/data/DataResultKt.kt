/*
 * Each helper runs its callback only when the DataResult is the matching case and does nothing
 * otherwise; inlining permits non-local returns.
 */
@file:JvmName("DataResultKt")

package com.aldetix.jingtu.network.data

inline fun <T> DataResult<T>.doSuccess(success: (response: T) -> Unit) {
    if (this is DataResult.Success) {
        success(this.value)
    }
}

inline fun <T> DataResult<T>.doFailure(failure: (errorMsg: String) -> Unit) {
    if (this is DataResult.Failure) {
        failure(this.errorMsg)
    }
}
