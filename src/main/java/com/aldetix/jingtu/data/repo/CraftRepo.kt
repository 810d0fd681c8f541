/*
 * Sends a craft-make request for a role and item to the remote API and turns the outcome into a
 * flow of data results. craftMake wraps the private remote call in a flow moved to the IO
 * dispatcher. craftMakeRemote builds the JSON body, wraps it with TrpgRequestBody.create and runs
 * the API call through getNetworkResult.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.CraftMakeResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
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
class CraftRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage
) : BaseRepo() {
    /**
     * Emits at most one value: Success with the response, or Failure with the nested error message
     * text; a result that is neither completes the flow empty.
     */
    suspend fun craftMake(
        rolId: String,
        dciId: String,
        dciFixPrice: Int,
        dciMakePrice: Int,
        dciItemPriceTotal: Int
    ): Flow<DataResult<CraftMakeResp>> = flow {
        // The request runs only when the flow is collected, not when craftMake is called.
        val remoteData = craftMakeRemote(rolId, dciId, dciFixPrice, dciMakePrice, dciItemPriceTotal)
        if (remoteData is NetworkResult.Success) {
            emit(DataResult.Success(remoteData.value))
        }
        if (remoteData is NetworkResult.Failure) {
            emit(DataResult.Failure(remoteData.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Body construction and the API call both run inside getNetworkResult, whose result craftMake
     * then checks.
     */
    private suspend fun craftMakeRemote(
        rolId: String,
        dciId: String,
        dciFixPrice: Int,
        dciMakePrice: Int,
        dciItemPriceTotal: Int
    ): NetworkResult<CraftMakeResp> = getNetworkResult {
        // Ordered JSON object; the total item price is sent under "dciItemPrice"
        val craftMakeJson = JSONObject(true).apply {
            put("rolId", rolId)
            put("dciId", dciId)
            put("dciFixPrice", dciFixPrice)
            put("dciMakePrice", dciMakePrice)
            put("dciItemPrice", dciItemPriceTotal)
        }
        val craftMakeBody = TrpgRequestBody.create(craftMakeJson)
        api.craftMake(craftMakeBody)
    }
}
