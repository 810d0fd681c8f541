/*
 * Loads the user's shop plan list from TrpgApi and maps each entry into a GmShopPlanModel. It
 * caches those models in GmInfoStorage and emits the raw response. getGmWorkShopList reads that
 * cache. The update call sends one shop's status. Both flows run on Dispatchers.IO, but they
 * report failure differently: the search throws, while the update emits a Failure value.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmshopplan

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.GmShopPlanListResp
import com.aldetix.jingtu.data.local.GmInfoStorage
import com.aldetix.jingtu.data.repo.NetworkException
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GmShopPlanRepo @Inject constructor(
    private val api: TrpgApi,
    private val gmShopMapper: GmShopListResp2ModelMapper,
    private val local: GmInfoStorage,
) : BaseRepo() {
    /**
     * Reads the cache only and makes no request. Until a search succeeds, it holds whatever local
     * storage already had.
     */
    fun getGmWorkShopList(): List<GmShopPlanModel> = local.gmWorkShoplList

    fun searchGmShopPlanList(): Flow<DataResult<GmShopPlanListResp>> = flow {
        // A failure throws NetworkException instead of being emitted, so collectors must catch it.
        when (val result = searchGmShopPlanListRemote()) {
            is NetworkResult.Success -> {
                val value = result.value
                // The cache is overwritten before emitting, so collectors already see the updated
                // list when the response arrives.
                value.gmShopList.map { gmShopMapper.map(it) }.apply {
                    local.gmWorkShoplList = this.toMutableList()
                }
                emit(DataResult.Success(value))
            }
            is NetworkResult.Failure -> throw NetworkException(result.errorMsg)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * JSONObject(true) keeps keys in insertion order, and this body carries only the user id.
     */
    private suspend fun searchGmShopPlanListRemote() = getNetworkResult {
        api.searchGmShopPlanList(
            TrpgRequestBody.create(
                JSONObject(true).apply {
                    put("usrId", spUtil.id)
                }))
    }


    fun updateGmShopPlan(
        gmShop: GmShopPlanModel
        ): Flow<DataResult<EmptyNetworkResponse>> = flow {
            // Both outcomes are emitted, so this flow completes normally even when the request
            // fails.
            when (val result = updateGmShopPlanRemote(gmShop)) {
                is NetworkResult.Success -> {
                    emit(DataResult.Success(result.value))
                }
                is NetworkResult.Failure -> {
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
                }
            }
        }.flowOn(Dispatchers.IO)

    private suspend fun updateGmShopPlanRemote(
        gmShop: GmShopPlanModel
    ) = getNetworkResult {
        api.updateGmShopPlan(
            TrpgRequestBody.create(
                JSONObject(true).apply {
                    // Only the ids and status are sent, so other edited model fields are not saved
                    // by this call.
                    put("usrId", spUtil.id)
                    put("msiId", gmShop.msiId)
                    put("msiStt", gmShop.msiStt)
                }))
    }
}
