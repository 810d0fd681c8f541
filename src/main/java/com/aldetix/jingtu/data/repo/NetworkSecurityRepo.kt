/*
 * Wraps three remote calls: listing rooms, fetching one room and kicking a member. Each public
 * method runs its private remote counterpart through getNetworkResult. It then turns the
 * NetworkResult into a DataResult inside a flow. A Success carries the payload, and a Failure
 * carries the message from errorMsg. All requests are built as insertion-ordered fastjson objects
 * and wrapped with TrpgRequestBody.create.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.HouseResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.RoleAvatarPopupInfoModel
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
class NetworkSecurityRepo @Inject constructor(
    val api: TrpgApi,
    val local: GameInfoLocalStorage
) : BaseRepo() {

    suspend fun getNetworkSecurityRooms(
        serverType: String,
        isMute: String,
        romStt: String,
        pageNum: Int
    ): Flow<DataResult<List<RoomInfoResp>>> {
        // The flow is cold, so the request runs again on every collection. flowOn moves the
        // request and the emit onto Dispatchers.IO, and exactly one value is emitted per
        // collection.
        return flow {
            when (val result = getNetworkSecurityRoomsRemote(serverType, isMute, romStt, pageNum)) {
                is NetworkResult.Success -> emit(DataResult.Success(result.value.roomList))
                is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getNetworkSecurityRoom(romId: String): Flow<DataResult<RoomInfoResp>> {
        return flow {
            when (val result = getNetworkSecurityRoomRemote(romId)) {
                is NetworkResult.Success -> {
                    // The lookup reuses the list endpoint, so a successful reply may hold no
                    // rooms. That case becomes a Failure with a fixed message, and if several
                    // rooms come back only the first is used.
                    if (result.value.roomList.isEmpty()) {
                        emit(DataResult.Failure("查找房间失败"))
                    } else {
                        emit(DataResult.Success(result.value.roomList[0]))
                    }
                }
                is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun kickUser(member: RoleAvatarPopupInfoModel): Flow<DataResult<EmptyNetworkResponse>> {
        return flow {
            when (val result = kickUserRemote(member)) {
                is NetworkResult.Success -> emit(DataResult.Success(result.value))
                is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun getNetworkSecurityRoomsRemote(
        serverType: String,
        isMute: String,
        romStt: String,
        pageNum: Int
    ): NetworkResult<HouseResp> {
        return getNetworkResult {
            // Passing true makes fastjson keep keys in insertion order, so the body fields are
            // serialized in the order they are put.
            val json = JSONObject(true).apply {
                put("usrId", spUtil.id)
                // The literal "*" is sent as romId here, unlike the single-room lookup, which
                // sends a caller-given id.
                put("romId", "*")
                put("serverType", serverType)
                put("romStt", romStt)
                put("isMute", isMute)
                // Page size is fixed at 10, so callers move through results only by changing
                // pageNum.
                put("pageSize", 10)
                put("pageNum", pageNum)
            }
            val body = TrpgRequestBody.create(json)
            api.getNetworkSecurityRooms(body)
        }
    }

    private suspend fun getNetworkSecurityRoomRemote(romId: String): NetworkResult<HouseResp> {
        return getNetworkResult {
            val json = JSONObject(true).apply {
                put("usrId", spUtil.id)
                put("romId", romId)
            }
            val body = TrpgRequestBody.create(json)
            // Same endpoint as the list query, but the body carries only the user id and a room
            // id, with no paging or filter fields.
            api.getNetworkSecurityRooms(body)
        }
    }

    private suspend fun kickUserRemote(member: RoleAvatarPopupInfoModel): NetworkResult<EmptyNetworkResponse> {
        return getNetworkResult {
            val json = JSONObject(true).apply {
                put("usrId", member.usrId)
                put("usrNickName", member.usrNickName)
                put("rolId", member.rolId)
                put("rolName", member.rolName)
                // Room id and name are read from local storage when the request is built, not
                // taken from the member. This means the kick targets whatever room is stored
                // locally at that moment.
                put("romId", local.gameInfoModel.roomInfoModel.romId)
                put("romName", local.gameInfoModel.roomInfoModel.romName)
            }
            val body = TrpgRequestBody.create(json)
            api.kickUser(body)
        }
    }
}
