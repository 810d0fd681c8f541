/*
 * Fetches a GM's work orders from the remote API and exposes them as cold flows. Each public
 * method calls a private suspend helper that builds an ordered JSON body inside getNetworkResult.
 * On success the flow emits a single DataResult.Success. On failure it throws NetworkException, so
 * collectors must catch errors themselves. Both flows run upstream on Dispatchers.IO.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.GmOnlineOrderListResp
import com.aldetix.jingtu.data.dto.response.GmOrderListResp
import com.aldetix.jingtu.data.local.GmInfoStorage
import com.aldetix.jingtu.data.repo.NetworkException
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmwotkonline.GmWorkOrderOnlineModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GmWorkOrderRepo @Inject constructor(
    internal val api: TrpgApi,
    private val gmOrderMapper: GmWorkOrderListResp2ModelMapper,
    private val local: GmInfoStorage
) : BaseRepo() {
    
    /**
     * Each collection sends a fresh request and emits exactly one list. Every GmOrderListResp item
     * is converted through the injected mapper.
     */
    fun searchGmStoryPlanList(userId: String, year: Int, month: Int, playNums: Int): Flow<DataResult<List<GmWorkOrderModel>>> {
        return flow {
            when (val result = searchGmOrderListRemote(userId, year, month, playNums)) {
                is NetworkResult.Success -> {
                    val value = result.value.gmOrdersList.map {
                        gmOrderMapper.map(it)
                    }.toMutableList()
                    emit(DataResult.Success(value))
                }
                is NetworkResult.Failure -> {
                    // Failure becomes an exception rather than a failed DataResult, so it reaches
                    // a downstream catch operator or ends the collection.
                    throw NetworkException(result.errorMsg)
                }
            }
        }.flowOn(Dispatchers.IO)
    }
    
    private suspend fun searchGmOrderListRemote(userId: String, year: Int, month: Int, playNums: Int): NetworkResult<GmOrderListResp> = getNetworkResult {
        // JSONObject(true) keeps insertion order, so the body serializes gmId, year, month and
        // playNums in that order.
        val params = JSONObject(true)
        params["gmId"] = userId
        params["year"] = year
        params["month"] = month
        params["playNums"] = playNums
        val requestBody = TrpgRequestBody.create(params)
        api.searchGmOrderList(requestBody)
    }
    
    
    // ⚠️⚠️⚠️在线订单播

    fun searchGmOnlineOrderPlanList(userId: String): Flow<DataResult<List<GmWorkOrderOnlineModel>>> {
        // Unlike the monthly list, items are emitted without mapping, since the response already
        // carries GmWorkOrderOnlineModel entries.
        return flow {
            when (val result = searchGmOnlineOrderListRemote(userId)) {
                is NetworkResult.Success -> {
                    val value = result.value
                    emit(DataResult.Success(value.gmOnlineOrdersList))
                }
                is NetworkResult.Failure -> {
                    throw NetworkException(result.errorMsg)
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun searchGmOnlineOrderListRemote(userId: String): NetworkResult<GmOnlineOrderListResp> = getNetworkResult {
        val params = JSONObject(true)
        // Only gmId is sent, with no year, month or play-count filter.
        params["gmId"] = userId
        val requestBody = TrpgRequestBody.create(params)
        api.searchGmOnlineOrderList(requestBody)
    }
}
