/*
 * Fetches a user's invite code and invite-code history from TrpgApi, and caches the history in
 * OutGameLocalStorage. Each public method returns a cold Flow that runs on Dispatchers.IO. It
 * calls a private remote helper whose request body carries only the user id, then turns the
 * NetworkResult into a DataResult. The refresh and cached-history methods share
 * local.myInviteCodeDetails, which isInviteCodeAllUsed also reads, so that flag reflects only
 * codes loaded by one of them.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.GetInviteCodeResp
import com.aldetix.jingtu.data.local.OutGameLocalStorage
import com.aldetix.jingtu.data.mapper.both.InviteCodeHistory2ModelMapper
import com.aldetix.jingtu.data.model.both.InviteCodeDetailModel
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
class InviteCodeRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: OutGameLocalStorage,
    private val inviteCodeMapper: InviteCodeHistory2ModelMapper,
) : BaseRepo() {

    /**
     * Compares the cached code count with the user's maxRoleNum, which defaults to 2 when no user
     * info is stored; for example, 2 cached codes and no user info give true.
     */
    val isInviteCodeAllUsed: Boolean
        get() = local.myInviteCodeDetails.size >= (spUtil.userInfoModel?.maxRoleNum ?: 2)

    suspend fun getInviteCode(): Flow<DataResult<GetInviteCodeResp>> = flow {
        // Failures here carry the error code, while the history flows carry the error message.
        when (val netResult = getInviteCodeRemote()) {
            is NetworkResult.Success -> emit(DataResult.Success(netResult.value))
            is NetworkResult.Failure -> emit(
                DataResult.Failure(
                    netResult.errorMsg.errorCode
                )
            )
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun getInviteCodeRemote() = getNetworkResult {
        // JSONObject(true) keeps keys in insertion order.
        val body = TrpgRequestBody.create(JSONObject(true).apply {
            put("usrId", spUtil.id)
        })
        api.getInviteCode(body)
    }

    suspend fun refreshInviteCodeHistory(): Flow<DataResult<List<InviteCodeDetailModel>>> = flow {
        when (val netResult = getInviteCodeHistoryRemote()) {
            is NetworkResult.Success -> {
                val inviteCodeModels =
                    netResult.value.drcValueList.map { inviteCodeMapper.map(it) }.toMutableList()
                // Replaces the whole cache, so entries missing from the server reply are dropped
                // before the stored list is emitted.
                local.myInviteCodeDetails = inviteCodeModels
                emit(DataResult.Success(local.myInviteCodeDetails))
            }

            is NetworkResult.Failure -> {
                emit(DataResult.Failure(netResult.errorMsg.errorMsg))
            }
        }
    }.flowOn(Dispatchers.IO)


    suspend fun getInviteCodeHistory(): Flow<DataResult<List<InviteCodeDetailModel>>> = flow {
        // Serve the cached codes when there are any, otherwise fetch them
        val inviteCodes = local.myInviteCodeDetails
        // An empty cache counts as a miss, so a user with no codes hits the network on every call.
        if (inviteCodes.isNotEmpty()) {
            emit(DataResult.Success(inviteCodes))
            return@flow
        }
        when (val netResult = getInviteCodeHistoryRemote()) {
            is NetworkResult.Success -> {
                val inviteCodeModels =
                    netResult.value.drcValueList.map { inviteCodeMapper.map(it) }.toMutableList()
                local.myInviteCodeDetails = inviteCodeModels
                emit(DataResult.Success(local.myInviteCodeDetails))
            }

            is NetworkResult.Failure -> {
                emit(DataResult.Failure(netResult.errorMsg.errorMsg))
            }
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun getInviteCodeHistoryRemote() = getNetworkResult {
        val body = TrpgRequestBody.create(JSONObject(true).apply {
            put("usrId", spUtil.id)
        })
        api.getInviteCodeHistory(body)
    }
}
