/*
 * Fetches the current user's shop orders within a start/end date range and turns them into
 * GmWorkOrderModel lists. searchShopOrderRetentionList wraps the remote call in a cold flow run on
 * the IO dispatcher, maps each response order through the injected mapper and emits the list once,
 * or throws on network failure.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoporderretention

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.GmOrderListResp
import com.aldetix.jingtu.data.local.GmInfoStorage
import com.aldetix.jingtu.data.repo.NetworkException
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.ShopApi
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderListResp2ModelMapper
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShopOrderRetentionRepo
@Inject constructor(private val api: ShopApi,
                    private val gmOrderMapper: GmWorkOrderListResp2ModelMapper,
                    private val local: GmInfoStorage)
    : BaseRepo() {

    fun searchShopOrderRetentionList(queryStartDate : String, queryEndDate: String): Flow<DataResult<List<GmWorkOrderModel>>> {

        // Nothing runs until the flow is collected; a Failure surfaces as a thrown
        // NetworkException rather than an emitted value, so collectors need a catch, and any other
        // result completes the flow with no emission. result.value!! throws if a success carries
        // no body.
        return flow {
            val result = searchShopOrderRetentionListRemote(queryStartDate,queryEndDate)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value!!.gmOrdersList.map {
                    gmOrderMapper.map(it)
                }.toMutableList()))
            }

            if (result is NetworkResult.Failure) {
                throw NetworkException(result.errorMsg)
            }

        }.flowOn(Dispatchers.IO)
    }

    private suspend fun searchShopOrderRetentionListRemote(queryStartDate : String, queryEndDate: String) : NetworkResult<GmOrderListResp?>{
        return getNetworkResult(){
            // The true argument makes fastjson keep insertion order, so the body lists usrId,
            // queryStartDate and queryEndDate in that order; the dates pass through unchanged.
            val json = JSONObject(true)
            json["usrId"] = spUtil.id
            json["queryStartDate"] = queryStartDate
            json["queryEndDate"] = queryEndDate
            val body = TrpgRequestBody.create(json)
            api.searchShopOrderRetentionList(body)
        }
    }
}
