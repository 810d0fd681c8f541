/*
 * Wraps the room-search endpoints of TrpgApi as flows for callers. Each public method calls a
 * private remote method, which builds a request through getNetworkResult. It then turns
 * NetworkResult.Success into DataResult.Success and Failure into DataResult.Failure carrying the
 * error message. Each collection emits one value and runs on Dispatchers.IO. Every request body
 * carries the current user id from spUtil.
 */
package com.aldetix.jingtu.data.repo.us

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.HouseResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.local.OutGameLocalStorage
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
class UsRoomsRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: OutGameLocalStorage,
    private val roomLocal: GameInfoLocalStorage,
) : BaseRepo() {

    companion object {
        /**
         * Page size sent as pageSize in both list requests; pageIndex only chooses which page of
         * this size is returned.
         */
        const val ROOM_LIST_PAGE_SIZE = 10
        const val ROOM_LIST_PAGE_SIZE_LARGE = 500
    }

    suspend fun searchPublicRooms(pageIndex: Int): Flow<DataResult<List<RoomInfoResp>>> {
        return flow<DataResult<List<RoomInfoResp>>> {
            // The flow is cold, so each collect sends a new request and emits one result.
            when (val result = searchPublicRoomsRemote(pageIndex)) {
                is NetworkResult.Success -> emit(DataResult.Success(result.value.roomList))
                is NetworkResult.Failure ->
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun searchRoom(romId: String): Flow<DataResult<RoomInfoResp>> {
        return flow<DataResult<RoomInfoResp>> {
            when (val result = searchRoomInfoRemote(romId)) {
                is NetworkResult.Success -> emit(DataResult.Success(result.value))
                is NetworkResult.Failure ->
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike searchPublicRooms, this emits the whole HouseResp rather than only its roomList, and
     * forwards searchType unchanged as schType.
     */
    suspend fun searchRoomsByUser(
        searchType: Int,
        pageIndex: Int
    ): Flow<DataResult<HouseResp>> {
        return flow<DataResult<HouseResp>> {
            when (val result = searchRoomsByUserRemote(searchType, pageIndex)) {
                is NetworkResult.Success -> emit(DataResult.Success(result.value))
                is NetworkResult.Failure ->
                    emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun searchRoomsByUserRemote(searchType: Int, pageIndex: Int): NetworkResult<HouseResp> {
        return getNetworkResult {
            // Passing true makes fastjson keep keys in insertion order, so the body is serialized
            // in the order the keys are put. romId and romName are sent as the literal "*" rather
            // than a specific room.
            val obj = JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("schType", searchType)
                put("romId", "*")
                put("romName", "*")
                put("pageNum", pageIndex)
                put("pageSize", ROOM_LIST_PAGE_SIZE)
            }
            api.searchHouse(TrpgRequestBody.create(obj))
        }
    }


    /**
     * Same body as searchRoomsByUserRemote with schType fixed to 0, so searchRoomsByUser(0, n)
     * sends an identical request to this one for page n.
     */
    private suspend fun searchPublicRoomsRemote(pageIndex: Int): NetworkResult<HouseResp> {
        return getNetworkResult {
            val obj = JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("schType", 0)
                put("romId", "*")
                put("romName", "*")
                put("pageNum", pageIndex)
                put("pageSize", ROOM_LIST_PAGE_SIZE)
            }
            api.searchHouse(TrpgRequestBody.create(obj))
        }
    }

    /**
     * Sends only the user and room ids, to searchRoomInfo rather than searchHouse, and returns a
     * single RoomInfoResp.
     */
    private suspend fun searchRoomInfoRemote(romId: String): NetworkResult<RoomInfoResp> {
        return getNetworkResult {
            val obj = JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("romId", romId)
            }
            api.searchRoomInfo(TrpgRequestBody.create(obj))
        }
    }
}
