package com.aldetix.jingtu.common.base

import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.bean.LoginManager
import com.aldetix.jingtu.data.constants.ErrorCode
import com.aldetix.jingtu.di.ComponentHolder
import com.aldetix.jingtu.net.services.TrpgApi
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgNetworkError
import com.aldetix.jingtu.network.data.TrpgNetworkResponse
import com.aldetix.jingtu.utils.SpUtil
import java.io.File
import kotlinx.coroutines.CancellationException
import okhttp3.MediaType
import okhttp3.RequestBody
import timber.log.Timber

abstract class BaseRepo {
    /**
     * Each repository instance builds its own API proxy from the shared Retrofit instance.
     */
    var trpgApi: TrpgApi = ComponentHolder.appComponent.retrofit.create(TrpgApi::class.java)
    val loginManager: LoginManager = ComponentHolder.appComponent.loginManager
    val spUtil: SpUtil = ComponentHolder.appComponent.spUtil

    /**
     * Every string is sent unchanged under a JSON content type; no serialization happens here.
     */
    fun toTextRequestBody(value: String): RequestBody =
        RequestBody.create(MediaType.parse("application/json"), value)

    fun toImageRequestBody(value: File): RequestBody =
        RequestBody.create(MediaType.parse("image/*"), value)

    /**
     * Runs one call of the newer API and sorts its answer: the body when the head carries
     * ErrorCode.OK, otherwise the head's code and message (a failed single-login check also tells
     * the app view model). A call that throws (no network, bad
     * JSON) becomes a failure with code [NETWORK_ERROR_CODE].
     */
    suspend fun <T> getNetworkResult(block: suspend () -> TrpgNetworkResponse<T>): NetworkResult<T> {
        return try {
            val response = block()
            if (response.head.errorCode == ErrorCode.OK) {
                NetworkResult.Success(response.body)
            } else {
                // The account logged in on another device: the app goes back to login.
                if (response.head.errorCode == ErrorCode.SINGLE_CHECK_ERROR) {
                    App.appViewModel.singleLoginWrong(response.head.errorMsg)
                }
                NetworkResult.Failure(TrpgNetworkError(response.head.errorCode, response.head.errorMsg))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            NetworkResult.Failure(TrpgNetworkError(NETWORK_ERROR_CODE, "网络异常，请稍后重试"))
        }
    }

    companion object {
        const val NETWORK_ERROR_CODE = "NET00000"
    }
}
