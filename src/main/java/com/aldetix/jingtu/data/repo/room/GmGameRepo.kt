/*
 * Serves the game-master side of a room. It reads cached game info from local storage to list and
 * group pfc models, and it sends exp-award and role-defeat requests through TrpgApi. Each public
 * network method wraps a private remote call built with getNetworkResult and runs it inside a flow
 * on Dispatchers.IO. That flow maps the NetworkResult to a single emitted DataResult. Request
 * bodies combine spUtil.id with the romId of the cached room, and the defeat calls also send its
 * modFlag and rulId, so every request targets whichever room the cache currently holds.
 */
package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.request.GmAwardExpRequest
import com.aldetix.jingtu.data.dto.response.DefeatRolePreviewResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.data.model.us.rolecard.PfcModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMRoleDefeatMessage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GmGameRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage
) : BaseRepo() {
    /**
     * Reads straight from the cached game model on the calling thread, with no network access.
     */
    fun getAllPfcs(): List<PfcModel> {
        return local.gameInfoModel.officialPfcs
    }

    fun getModFlag(): String {
        return local.gameInfoModel.roomInfoModel.modFlag
    }

    /**
     * Groups pfcs into four lists by matching each type against the atrId of the first four
     * fakeGmAttrs entries. The outer list always has four entries, and any of them may be empty.
     * The if chain keeps only the first match, and a pfc that matches none of the four is dropped.
     * Example: types matching attrs 2, 0 and 2 give list sizes [1, 0, 2, 0].
     */
    fun getFormatedPfcs(): List<List<PfcModel>> {
        val res: List<MutableList<PfcModel>> = arrayListOf(
            ArrayList(),
            ArrayList(),
            ArrayList(),
            ArrayList(),
        )
        for (pfcModel in getAllPfcs()) {
            if (pfcModel.type == GameInfoData.fakeGmAttrs[0].atrId)
                res[0].add(pfcModel)
            else if (pfcModel.type == GameInfoData.fakeGmAttrs[1].atrId)
                res[1].add(pfcModel)
            else if (pfcModel.type == GameInfoData.fakeGmAttrs[2].atrId)
                res[2].add(pfcModel)
            else if (pfcModel.type == GameInfoData.fakeGmAttrs[3].atrId)
                res[3].add(pfcModel)
        }
        return res
    }

    /**
     * The flow is cold, so the request is sent only when the flow is collected, and again on each
     * collection. Exactly one DataResult is emitted, and a Failure carries the nested error
     * message text.
     */
    suspend fun awardExp(gmAwardExpRequests: List<GmAwardExpRequest>): Flow<DataResult<EmptyNetworkResponse>> =
        flow {
            when (val result = awardExpRemote(gmAwardExpRequests)) {
                is NetworkResult.Success -> emit(DataResult.Success(result.value))
                is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    private suspend fun awardExpRemote(gmAwardExpRequests: List<GmAwardExpRequest>) =
        getNetworkResult {
            // The true flag makes the fastjson object keep keys in insertion order.
            val body = JSONObject(true)
            body["gmId"] = spUtil.id
            body["romId"] = local.gameInfoModel.roomInfoModel.romId
            body["roleList"] = gmAwardExpRequests
            api.gmAwardExp(TrpgRequestBody.create(body))
        }

    suspend fun defeatRolePreview(member: RoomMember): Flow<DataResult<IMRoleDefeatMessage>> =
        flow {
            when (val result = defeatRolePreviewRemote(member)) {
                is NetworkResult.Success -> {
                    // Before emitting gamRoleInfo, the preview copies the level and price from
                    // oldGamRoleInfo into its old fields, so one message holds both the before and
                    // after values. This changes the response object in place.
                    result.value.run {
                        gamRoleInfo.oldRolLevel = oldGamRoleInfo.rolLevel
                        gamRoleInfo.oldRolPrice = oldGamRoleInfo.rolPrice
                        emit(DataResult.Success(gamRoleInfo))
                    }
                }
                is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Builds the same body as defeatRoleRemote and differs only in the endpoint, so edits to one
     * body should be mirrored in the other.
     */
    private suspend fun defeatRolePreviewRemote(member: RoomMember) = getNetworkResult {
        val body = JSONObject(true)
        body["gmId"] = spUtil.id
        body["usrId"] = member.usrId
        body["rolId"] = member.rolId
        body["romId"] = local.gameInfoModel.roomInfoModel.romId
        body["modFlag"] = local.gameInfoModel.roomInfoModel.modFlag
        body["rulId"] = local.gameInfoModel.roomInfoModel.rulId
        api.gmDefeatRolePreview(TrpgRequestBody.create(body))
    }

    suspend fun defeatRole(member: RoomMember): Flow<DataResult<IMRoleDefeatMessage>> =
        flow {
            // Unlike the preview, this result is emitted unchanged, without copying old level or
            // price.
            when (val result = defeatRoleRemote(member)) {
                is NetworkResult.Success -> emit(DataResult.Success(result.value))
                is NetworkResult.Failure -> emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    private suspend fun defeatRoleRemote(member: RoomMember) = getNetworkResult {
        val body = JSONObject(true)
        body["gmId"] = spUtil.id
        body["usrId"] = member.usrId
        body["rolId"] = member.rolId
        body["romId"] = local.gameInfoModel.roomInfoModel.romId
        body["modFlag"] = local.gameInfoModel.roomInfoModel.modFlag
        body["rulId"] = local.gameInfoModel.roomInfoModel.rulId
        api.gmDefeatRole(TrpgRequestBody.create(body))
    }
}
