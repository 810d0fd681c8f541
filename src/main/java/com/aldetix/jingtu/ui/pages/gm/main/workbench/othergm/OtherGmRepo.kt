/*
 * Fetches GM data from the remote API and exposes it as flows whose upstream runs on the IO
 * dispatcher. Each public method calls a private helper. That helper builds an ordered JSON body
 * keyed by the stored user id and hands the API call to getNetworkResult. The public method then
 * turns the NetworkResult into DataResult emissions.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.OrtherGmResp
import com.aldetix.jingtu.data.dto.response.UserRewardGmListResp
import com.aldetix.jingtu.data.repo.NetworkException
import com.aldetix.jingtu.network.data.DataResult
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
class OtherGmRepo @Inject constructor(
    private val api: TrpgApi,
    private val ortherGmMapper: OrtherGmListResp2ModelMapper
) : BaseRepo() {

    /**
     * Emits one Success holding the mapped list. A Failure is thrown as NetworkException, so
     * collectors get an exception instead of a DataResult.Failure.
     */
    fun searchGmStoryPlanList(): Flow<DataResult<MutableList<OtherGmModel>>> {
        return flow {
            val result = searchGmOrderListRemote()
            if (result is NetworkResult.Success) {
                val list = result.value.gmInfoList.map { ortherGmMapper.map(it) }.toMutableList()
                emit(DataResult.Success(list))
            }
            if (result is NetworkResult.Failure) {
                throw NetworkException(result.errorMsg)
            }
        }
            .flowOn(Dispatchers.IO)
    }

    private suspend fun searchGmOrderListRemote() = getNetworkResult {
        val params = JSONObject(true).apply {
            // JSONObject(true) keeps the keys in insertion order, and usrId comes from spUtil.
            put("usrId", spUtil.id)
        }
        api.searchGmList(TrpgRequestBody.create(params))
    }

    /**
     * 根据gm本人的id与queryType分页检索该gm的打赏列表
     */
    suspend fun searchGmRewardList(
        pageIndex: Int,
        queryType: Int
    ): Flow<DataResult<UserRewardGmListResp>> {
        return flow {
            val result = searchGmRewardListRemote(pageIndex, queryType)
            if (result is NetworkResult.Success) {
                emit(
                    DataResult.Success(
                        result.value
                    )
                )
            }
            // Unlike the GM list, a failure here is emitted as DataResult.Failure carrying the
            // nested error message text.
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }
            .flowOn(Dispatchers.IO)
    }

    private suspend fun searchGmRewardListRemote(pageIndex: Int, queryType: Int) = getNetworkResult {
        val params = JSONObject(true).apply {
            put("gmId", spUtil.id)
            put("queryType", queryType)
            put("pageNum", pageIndex)
            // Page size is fixed at 10, and pageIndex is sent unchanged as pageNum.
            put("pageSize", 10)
        }
        api.searchGmRewardList(TrpgRequestBody.create(params))
    }

}
