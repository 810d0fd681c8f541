/*
 * Wraps two feedback calls of TrpgApi as cold flows that run on the IO dispatcher. One fetches the
 * games waiting for feedback and maps each entry to ToFeedbackGameModel; the other posts a rating.
 * Each public flow calls a private suspend method that builds a JSON body with the user id from
 * spUtil and sends it through getNetworkResult. It then emits Success, or throws NetworkException
 * on Failure. Role game info is read straight from local storage with no network call.
 */
package com.aldetix.jingtu.data.repo.us

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.SearchToFeedbackGamesResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.mapper.both.room.ToFeedbackGamesResp2ModelMapper
import com.aldetix.jingtu.data.model.us.room.RoleGameInfoModel
import com.aldetix.jingtu.data.model.us.room.ToFeedbackGameModel
import com.aldetix.jingtu.data.repo.NetworkException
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
class FeedbackRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage,
    private val toFeedbackGameMapper: ToFeedbackGamesResp2ModelMapper,
): BaseRepo() {
    fun getRoleGameInfoModel(): RoleGameInfoModel = local.roleGameInfoModel

    /**
     * Emits at most once. A NetworkResult that is neither Success nor Failure ends the flow with
     * no emission, so collectors must allow for an empty flow and catch the thrown
     * NetworkException.
     */
    fun searchToFeedbackGames(): Flow<DataResult<MutableList<ToFeedbackGameModel>>>  = flow {
        when(val result = searchToFeedbackGamesRemote()) {
            is NetworkResult.Success -> {
                val waitFeedList = result.value.waitFeedList
                // Keeps the server's order, and an empty waitFeedList yields an empty Success list
                // rather than a failure.
                val list = waitFeedList.map {
                    toFeedbackGameMapper.map(it)
                }.toMutableList()
                emit(DataResult.Success(list))
            }
            is NetworkResult.Failure -> {
                throw NetworkException(result.errorMsg)
            }
            else -> Unit
        }
    }.flowOn(Dispatchers.IO)
    private suspend fun searchToFeedbackGamesRemote(): NetworkResult<SearchToFeedbackGamesResp> = getNetworkResult {
        // Passing true makes the fastjson object keep insertion order, so keys are serialized in
        // the order they are put.
        val param = JSONObject(true)
        param["usrId"] = spUtil.id
        api.searchToFeedbackGames(TrpgRequestBody.create(param))
    }

    fun sendOfficialFeedback(id: String, score: Int, desc: String, conType: Int, usrChannel: String):
            Flow<DataResult<SearchToFeedbackGamesResp>> = flow {
        when(val result = sendOfficialFeedbackRemote(id, score, desc, conType, usrChannel)) {
            is NetworkResult.Success -> {
                val value = result.value
                // The server's response object is passed through as is, with no mapping.
                emit(DataResult.Success(value))
            }
            is NetworkResult.Failure -> {
                throw NetworkException(result.errorMsg)
            }
            else -> Unit
        }
    }.flowOn(Dispatchers.IO)
    private suspend fun sendOfficialFeedbackRemote(id: String, score: Int, desc: String, conType: Int, usrChannel: String):
            NetworkResult<SearchToFeedbackGamesResp> = getNetworkResult {
        val param = JSONObject(true).apply {
            put("usrId", spUtil.id)
            // The id field name depends on conType: 0 sends id as looId, while any other value,
            // such as 1, sends it as romId. conType itself is also sent.
            if (conType == 0) {
                put("looId", id)
            } else {
                put("romId", id)
            }
            put("looGrade", score)
            put("looDesc", desc)
            put("usrChannel", usrChannel)
            put("conType", conType)
        }
        api.sendOfficiaoFeedback(TrpgRequestBody.create(param))
    }
}
