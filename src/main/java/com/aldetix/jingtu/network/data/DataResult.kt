/*
 * Holds either a success value or a failure message string.
 */
package com.aldetix.jingtu.network.data

sealed class DataResult<out T> {

    data class Success<out T>(val value: T) : DataResult<T>()

    data class Failure(val errorMsg: String) : DataResult<Nothing>()
}
