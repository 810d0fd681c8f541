/*
 * Fetches one page of the GM's rooms from the server and exposes it as a cold Flow.
 * searchGmRoomList calls the private searchGmRoomListRemote, which builds a JSON body and sends
 * the request through getNetworkResult. The NetworkResult it returns is then turned into a
 * DataResult and emitted. The whole block runs on Dispatchers.IO.
 */
package com.aldetix.jingtu.data.repo.gm

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.HouseResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.local.OutGameLocalStorage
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
class GmRoomsRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: OutGameLocalStorage,
    private val roomLocal: GameInfoLocalStorage
) : BaseRepo() {


    /**
     * 猎取房间列表
     */
    suspend fun searchGmRoomList(
        querString: String,
        pageIndex: Int
    ): Flow<DataResult<HouseResp>> = flow {
        val result = searchGmRoomListRemote(querString, pageIndex)
        // If the result is neither Success nor Failure, the flow completes without emitting
        // anything.
        if (result is NetworkResult.Success) {
            emit(DataResult.Success(result.value))
        }
        if (result is NetworkResult.Failure) {
            emit(DataResult.Failure(result.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)


    private suspend fun searchGmRoomListRemote(
        querString: String,
        pageIndex: Int
    ): NetworkResult<HouseResp> {
        return getNetworkResult {
            // JSONObject(true) keeps keys in insertion order, so the body is written as gmId,
            // pageNum, pageSize, queryString.
            val bodyJson = JSONObject(true).apply {
                put("gmId", spUtil.id)
                put("pageNum", pageIndex)
                put("pageSize", ROOM_LIST_PAGE_SIZE)
                put("queryString", querString)
            }
            api.searchHouseGm(TrpgRequestBody.create(bodyJson))

        }
    }


    companion object {
        /**
         * Fixed page size sent with every room-list request.
         */
        const val ROOM_LIST_PAGE_SIZE = 10
    }
}
