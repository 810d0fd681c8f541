/*
 * Wraps the server calls for AI stories and AI chat, plus one local message read, behind a single
 * injected repository. Each public suspend method returns a cold flow that runs its private remote
 * helper on Dispatchers.IO. The helper's NetworkResult becomes a DataResult, and a failure carries
 * only its error message text. Every request body is a fastjson object with usrId taken from
 * spUtil, sent through TrpgApi.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.AiListResp
import com.aldetix.jingtu.data.dto.response.AiStoryListResp
import com.aldetix.jingtu.data.local.AILocalStorage
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.thirdPart.im.message.AIMessage
import com.aldetix.jingtu.ui.pages.both.aichat.AiTextMessage
import com.aldetix.jingtu.ui.pages.both.aichat.aistory.AiStoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AiRepo @Inject constructor(
    private val api: TrpgApi,
    private val imLocal: AILocalStorage
) : BaseRepo() {

    /**
     * Nothing is requested until the flow is collected, and each new collection sends the request
     * again. At most one value is emitted: a Success, a Failure, or nothing if the result is
     * neither.
     */
    suspend fun queryStoryList(): Flow<DataResult<AiStoryListResp>> {
        return flow {
            val result = queryStoryListRemote()
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun queryStoryListRemote(): NetworkResult<AiStoryListResp> {
        return getNetworkResult {
            // Passing true makes the fastjson object keep insertion order, so keys are serialized
            // in the order they are put.
            val jsonBodyObject = JSONObject(true)
            jsonBodyObject.put("usrId", spUtil.getId())
            api.queryAiStoryList(TrpgRequestBody.create(jsonBodyObject))
        }
    }

    /**
     * Same single-emission pattern as queryStoryList; conType is forwarded unchanged, and only
     * daiName and daiId are read from the model.
     */
    suspend fun controlStoryInfo(
        conType: Int,
        aiStoryModel: AiStoryModel
    ): Flow<DataResult<EmptyNetworkResponse>> {
        return flow {
            val result = controlStoryInfoRemote(conType, aiStoryModel)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The body holds four keys in this order: usrId, conType, daiName, daiId.
     */
    private suspend fun controlStoryInfoRemote(
        conType: Int,
        aiStoryModel: AiStoryModel
    ): NetworkResult<EmptyNetworkResponse> {
        return getNetworkResult {
            val jsonBodyObject = JSONObject(true)
            jsonBodyObject.put("usrId", spUtil.getId())
            jsonBodyObject.put("conType", conType)
            jsonBodyObject.put("daiName", aiStoryModel.daiName)
            jsonBodyObject.put("daiId", aiStoryModel.daiId)
            api.controlAiStory(TrpgRequestBody.create(jsonBodyObject))
        }
    }

    /**
     * Reads from AILocalStorage directly on the caller's thread, with no flow, dispatcher switch
     * or network call.
     */
    fun getAllIMMessages(): List<AIMessage> {
        return imLocal.getAllIMMessage()
    }

    /**
     * The text goes out verbatim as the content field, and the server's reply is emitted as an
     * AiTextMessage on success.
     */
    suspend fun sendAiMessages(text: String, daiId: String): Flow<DataResult<AiTextMessage>> {
        return flow {
            val result = sendAiMessagesRemote(text = text, daiId = daiId)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    private suspend fun sendAiMessagesRemote(
        text: String,
        daiId: String
    ): NetworkResult<AiTextMessage> {
        return getNetworkResult {
            val jsonBodyObject = JSONObject(true)
            jsonBodyObject.put("usrId", spUtil.getId())
            jsonBodyObject.put("daiId", daiId)
            jsonBodyObject.put("content", text)
            api.sendAiMessage(TrpgRequestBody.create(jsonBodyObject))
        }
    }


    /**
     * Fetches history from the server for one daiId, unlike getAllIMMessages, which reads local
     * storage.
     */
    suspend fun getHistoryAiMessages(daiId: String): Flow<DataResult<AiListResp>> {
        return flow {
            val result = getAllIMMessagesRemote(daiId = daiId)
            if (result is NetworkResult.Success) {
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure) {
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Despite its name, this asks the server only for the history of the given daiId for the
     * current usrId.
     */
    private suspend fun getAllIMMessagesRemote(daiId: String): NetworkResult<AiListResp> {
        return getNetworkResult {
            val jsonBodyObject = JSONObject(true)
            jsonBodyObject.put("usrId", spUtil.getId())
            jsonBodyObject.put("daiId", daiId)
            api.getAiHistoryList(TrpgRequestBody.create(jsonBodyObject))
        }
    }
}
