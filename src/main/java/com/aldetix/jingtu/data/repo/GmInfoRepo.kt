/*
 * Fetches game-master listings, a shop list and one game master's details from the remote API for
 * the current user. Each public method runs its private remote call inside a cold flow moved onto
 * Dispatchers.IO, then turns the NetworkResult into a DataResult: a success passes the response
 * through unchanged and a failure keeps only its error code. The remote calls each build an
 * ordered JSON body that starts with the user id from spUtil, and hand it to the matching TrpgApi
 * query through getNetworkResult.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.GmInfoDetailResp
import com.aldetix.jingtu.data.dto.response.GmInfoListResp
import com.aldetix.jingtu.data.dto.response.GmShopListResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.mapper.both.GetUserInfoResp2UserInfoModelMapper
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class GmInfoRepo @Inject constructor(
    private val api: TrpgApi,
    private val getUserInfoResp2UserInfoModelMapper: GetUserInfoResp2UserInfoModelMapper,
    private val local: GameInfoLocalStorage
) : BaseRepo() {
    /**
     * The flow is cold, so each collection sends a new request, and a Success or Failure result
     * yields one emission.
     */
    suspend fun getGmList(cityCode: String): Flow<DataResult<GmInfoListResp>> = flow {
        val res = getGmListRemote(cityCode)
        if (res is NetworkResult.Success) {
            val data = res.value
            emit(DataResult.Success(data))
        }

        if (res is NetworkResult.Failure) {
            // Only the error code crosses into DataResult, and anything else on errorMsg is
            // dropped.
            emit(DataResult.Failure(res.errorMsg.errorCode))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun getGmListRemote(cityCode: String): NetworkResult<GmInfoListResp> = getNetworkResult {
        // Passing true makes fastjson keep insertion order, so usrId is serialized before
        // usrCityCode.
        val body = JSONObject(true)
        body["usrId"] = spUtil.id
        body["usrCityCode"] = cityCode
        api.queryGmList(TrpgRequestBody.create(body))
    }

    suspend fun getShopList(isFresh: Boolean = false): Flow<DataResult<GmShopListResp>> = flow {
        val res = getShopListRemote()
        if (res is NetworkResult.Success) {
            val data = res.value
            emit(DataResult.Success(data))
        }

        if (res is NetworkResult.Failure) {
            emit(DataResult.Failure(res.errorMsg.errorCode))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun getShopListRemote(): NetworkResult<GmShopListResp> =
        getNetworkResult {
            val body = JSONObject(true)
            body["usrId"] = spUtil.id
            body["gmCity"] = "*"    // 不限城市
            api.queryShopList(TrpgRequestBody.create(body))
        }

    /**
     * This follows the same request-and-convert steps as getGmList, keyed by gmId instead of a
     * city code.
     */
    suspend fun getGmInfoDetails(gmId: String): Flow<DataResult<GmInfoDetailResp>> = flow {
        val res = getGmInfoDetailsRemote(gmId)
        if (res is NetworkResult.Success) {
            val data = res.value
            emit(DataResult.Success(data))
        }

        if (res is NetworkResult.Failure) {
            emit(DataResult.Failure(res.errorMsg.errorCode))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun getGmInfoDetailsRemote(gmId: String): NetworkResult<GmInfoDetailResp> =
        getNetworkResult {
            val body = JSONObject(true)
            body["usrId"] = spUtil.id
            body["gmId"] = gmId
            api.queryGmDetails(TrpgRequestBody.create(body))
        }

}
