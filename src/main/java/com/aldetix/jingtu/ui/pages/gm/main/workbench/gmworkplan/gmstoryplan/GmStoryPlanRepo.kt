/*
 * Wraps the GM story plan network calls in flows that run on the IO dispatcher, and caches the
 * fetched plan list locally. searchGmStoryPlanList posts the user id, query type and msiId, maps
 * each non-null entry to GmStoryPlanModel and stores the list in GmInfoStorage before emitting the
 * raw response. getGmWorkShopList reads that stored list back, so it reflects the last successful
 * search. updateGmStoryPlan posts one plan's ids and status with a change type, and emits success
 * or failure as data.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.GmStoryPlanListResp
import com.aldetix.jingtu.data.local.GmInfoStorage
import com.aldetix.jingtu.data.repo.NetworkException
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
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
class GmStoryPlanRepo @Inject constructor(
    private val api: TrpgApi,
    private val gmStoryMapper: GmStoryListResp2ModelMapper,
    private val local: GmInfoStorage,
) : BaseRepo() {

    /**
     * 本地剧本列表获取
     */
    fun getGmWorkShopList(): MutableList<GmStoryPlanModel> {
        return local.gmWorkStorylList
    }

    fun searchGmStoryPlanList(
        queryType: Int,
        msiId: String,
        userId: String = spUtil.getId()
        ): Flow<DataResult.Success<GmStoryPlanListResp>> =
        flow {
            val result = searchGmStoryPlanListRemote(userId, queryType, msiId)
            if (result is NetworkResult.Success) {
                val gmWorkListResult = result.value
                // Null entries are dropped and the whole cached list is replaced. It is written
                // before emit, so a collector that calls getGmWorkShopList on receiving the result
                // sees the new list.
                local.gmWorkStorylList = gmWorkListResult.gmStoryList.filterNotNull().map{
                    gmStoryMapper.map(it)
                }.toMutableList()
                emit(DataResult.Success(gmWorkListResult))
            }
            if (result is NetworkResult.Failure) {
                // Search failures are thrown to the collector, while update failures are emitted
                // as DataResult.Failure.
                throw NetworkException(result.errorMsg)
            }
        }.flowOn(Dispatchers.IO)

    private suspend fun searchGmStoryPlanListRemote(
        userId: String,
        queryType: Int,
        msiId: String
    ): NetworkResult<GmStoryPlanListResp> =
        getNetworkResult {
            // The true argument makes fastjson keep insertion order, so the body keys go out in
            // the order they are put.
            val json = JSONObject(true).apply {
                put("usrId", userId)
                put("queryType", queryType)
                put("msiId", msiId)
            }
            api.searchGmStoryPlanList(TrpgRequestBody.create(json))
        }

    /**
     * 更新计划
     */
    fun updateGmStoryPlan(
        msiId: String,
        story: GmStoryPlanModel,
        conType: Int
    ): Flow<DataResult<EmptyNetworkResponse>> =
        flow {
            val res = updateGmStoryPlanRemote(msiId, story, conType)
            if (res is NetworkResult.Success) {
                emit(DataResult.Success(res.value))
            }
            if (res is NetworkResult.Failure) {
                // Only the message text of the nested error is passed on.
                emit(DataResult.Failure(res.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    // 提交计划更新请求
    private suspend fun updateGmStoryPlanRemote(
        msiId: String,
        story: GmStoryPlanModel,
        conType: Int
    ): NetworkResult<EmptyNetworkResponse> =
        getNetworkResult {
            val json = JSONObject(true).apply {
                // The user id is read at request time rather than passed in by the caller.
                put("usrId", spUtil.getId())
                put("conType", conType)
                put("styId", story.styId)
                put("msoId", story.msoId)
                put("stySts", story.stySts)
                put("msiId", msiId)
            }
            api.updateGmStoryPlan(TrpgRequestBody.create(json))
        }
}
