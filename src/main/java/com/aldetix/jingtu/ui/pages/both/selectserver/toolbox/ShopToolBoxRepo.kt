/*
 * Fetches the shop list, shop details and shop order lists from the shop API as cold flows that
 * run on the IO dispatcher. Each public method calls a private suspend helper, which builds a
 * request body from an insertion-ordered JSON object starting with the user id from spUtil and
 * wraps the API call in getNetworkResult. On success the flow emits a single DataResult.Success,
 * and on failure it throws NetworkException with the error message, so collectors must catch. No
 * request is sent until the flow is collected.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.toolbox

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.ShopInfoResp
import com.aldetix.jingtu.data.dto.response.ShopListResp
import com.aldetix.jingtu.data.dto.response.ShopOrderListResp
import com.aldetix.jingtu.data.local.GmInfoStorage
import com.aldetix.jingtu.data.repo.NetworkException
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.ShopApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

/**
 * There is one shared instance, and it keeps no mutable state of its own between calls.
 */
@Singleton
class ShopToolBoxRepo @Inject constructor(
    private val api: ShopApi,
    private val local: GmInfoStorage,
) : BaseRepo() {

    fun searchShopList(
        queryType: Int,
    ): Flow<DataResult<ShopListResp>> = flow {
        // A success with a null value ends the flow with a NullPointerException, and a failure
        // throws before anything is emitted.
        val res = searchShopListRemote(queryType)
        (res as? NetworkResult.Success)?.let { emit(DataResult.Success(it.value!!)) }
        (res as? NetworkResult.Failure)?.let { throw NetworkException(it.errorMsg) }
    }.flowOn(Dispatchers.IO)
    private suspend fun searchShopListRemote(queryType: Int) = getNetworkResult {
        // ordered JSON keeps the field order of the request body
        val body = TrpgRequestBody.create(JSONObject(true).apply {
            put("usrId", spUtil.getId())
            put("quryType", queryType)
        })
        api.searchShopList(body)
    }

    fun searchShopInfo(msiId: String): Flow<DataResult<ShopInfoResp>> = flow {
        val res = searchShopInfoRemote(msiId)
        (res as? NetworkResult.Success)?.let { emit(DataResult.Success(it.value!!)) }
        (res as? NetworkResult.Failure)?.let { throw NetworkException(it.errorMsg) }
    }.flowOn(Dispatchers.IO)
    private suspend fun searchShopInfoRemote(msiId: String) = getNetworkResult {
        val body = TrpgRequestBody.create(JSONObject(true).apply {
            put("usrId", spUtil.getId())
            put("msiId", msiId)
        })
        api.searchShopInfo(body)
    }

    fun searchShopOrderList(
        msiId: String, queryStartDate: String, queryEndDate: String
    ): Flow<DataResult<ShopOrderListResp>> = flow {
        val res = searchShopOrderListRemote(msiId, queryStartDate, queryEndDate)
        (res as? NetworkResult.Success)?.let { emit(DataResult.Success(it.value!!)) }
        (res as? NetworkResult.Failure)?.let { throw NetworkException(it.errorMsg) }
    }.flowOn(Dispatchers.IO)
    private suspend fun searchShopOrderListRemote(
        msiId: String, queryStartDate: String, queryEndDate: String
    ) = getNetworkResult {
        val body = TrpgRequestBody.create(JSONObject(true).apply {
            put("usrId", spUtil.getId())
            put("msiId", msiId)
            // The start and end dates are sent exactly as given, with no parsing or range check at
            // this point.
            put("queryStartDate", queryStartDate)
            put("queryEndDate", queryEndDate)
        })
        api.searchShopOrderList(body)
    }

}
