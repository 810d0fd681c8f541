/*
 * Fetches a GM's work plan over the network, keeps it in GmInfoStorage, and later sends the stored
 * plan list back as an update. searchGmWorkPlanList maps the response's official dates and plans
 * to models and stores both. It then sorts each plan into the bucket of the date whose sviDate
 * equals its mgwDate. updateGmWorkPlan posts the list returned by getGmWorkOfficialList, so it
 * carries the last search plus any edits callers made to that list. A failed search throws
 * NetworkException, while a failed update is emitted as DataResult.Failure.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.GmWorkPlanListResp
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
class GmWorkPlanRepo @Inject constructor(
  private val api: TrpgApi,
  private val local: GmInfoStorage,
  private val gmWorkMapper: GmWorkListResp2ModelMapper,
  private val officialMapper: OfficialListResp2ModelMapper
) : BaseRepo() {

  fun getGmWorkDateList(): MutableList<OfficialTimeModel> {
    return local.gmWorkDateList
  }

  fun getGmWorkOfficialList(): MutableList<GmWorkPlanModel> {
    return local.gmWorkOfficialList
  }

  fun getGmWorkItemList(): MutableList<MutableList<GmWorkPlanModel>> {
    return local.gmWorkItemList
  }

  fun searchGmWorkPlanList(): Flow<DataResult<List<GmWorkPlanModel>>> = flow {
    val resp = searchGmWorkPlanListRemote()
    if (resp is NetworkResult.Success) {
      resp.value.apply {
        // Dates are stored first because the bucket list below is sized from them.
        local.gmWorkDateList = this.officialTimeList.map { officialMapper.map(it) }.toMutableList()
        // One bucket of plans per official date
        local.gmWorkItemList = MutableList(local.gmWorkDateList.size) { mutableListOf() }
        val officialList = this.gmWorkList.map { gmWorkMapper.map(it) }.toMutableList()
        local.gmWorkOfficialList = officialList
        // A plan whose mgwDate matches no date stays in the flat list but lands in no bucket; with
        // dates [A, B], a plan dated B goes to bucket 1.
        officialList.forEach { item ->
          val dayPosition = local.gmWorkDateList.find { date ->
            date.sviDate == item.mgwDate
          }
          if (dayPosition != null) {
            // indexOf uses data-class equality, so if two dates were identical, plans for either
            // resolve to the first one's bucket.
            local.gmWorkItemList[local.gmWorkDateList.indexOf(dayPosition)].add(item)
          }
        }
        emit(DataResult.Success(officialList))
      }
    }
    // Failure throws instead of emitting, so collectors must catch it; nothing is emitted in that
    // case.
    if (resp is NetworkResult.Failure) {
      throw NetworkException(resp.errorMsg)
    }
  }.flowOn(Dispatchers.IO)

  private suspend fun searchGmWorkPlanListRemote(): NetworkResult<GmWorkPlanListResp> {
    return getNetworkResult {
      // Passing true keeps the JSON keys in insertion order.
      val body = JSONObject(true).apply {
        put("usrId", spUtil.getId())
      }
      val requestBody = TrpgRequestBody.create(body)
      api.searchGmWorkList(requestBody)
    }
  }

  fun updateGmWorkPlan(): Flow<DataResult<EmptyNetworkResponse>> = flow {
    val resp = updateGmWorkPlanRemote()
    if (resp is NetworkResult.Success) {
      emit(DataResult.Success(resp.value))
    }
    if (resp is NetworkResult.Failure) {
      emit(DataResult.Failure(resp.errorMsg.errorMsg))
    }
  }.flowOn(Dispatchers.IO)

  private suspend fun updateGmWorkPlanRemote(): NetworkResult<EmptyNetworkResponse> {
    return getNetworkResult {
      val body = JSONObject(true).apply {
        put("gmWorkList", getGmWorkOfficialList())
      }
      val requestBody = TrpgRequestBody.create(body)
      api.updateGmWorkPlan(requestBody)
    }
  }
}
