/*
 * Keeps one fetched question set for the GM test in local storage and lets callers read it, record
 * answers in it and submit it. Both search methods fetch questions over the network on the IO
 * dispatcher, map them to a model, replace local.gmTestModel with it and emit it. answerQuestion
 * writes answers straight into that cached model. submitPager builds its request from those same
 * cached questions. A search should therefore succeed before answering or submitting.
 */
package com.aldetix.jingtu.data.repo.us

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.request.GmTestSubmitPaperRequest
import com.aldetix.jingtu.data.local.OutGameLocalStorage
import com.aldetix.jingtu.data.mapper.us.GmTestQuestion2ModelMapper
import com.aldetix.jingtu.data.model.us.GmTestQuestionModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GmTestRepo @Inject constructor(
    private val api: TrpgApi,
    private val gmTestQuestionMapper: GmTestQuestion2ModelMapper,
    private val local: OutGameLocalStorage
): BaseRepo() {
    fun getQuestions() = local.gmTestModel.questions

    /**
     * An index past the end gives a new empty GmTestQuestionModel instead of throwing, so callers
     * can step one past the last question.
     */
    fun getQuestion(index: Int) = if(index < local.gmTestModel.questions.size) {
        local.gmTestModel.questions[index]
    } else {
        GmTestQuestionModel()
    }

    fun answerQuestion(questionIndex: Int, usSelection: Int) {
        // This changes the cached question in place; submitPagerRemote later reads usSelection
        // from it.
        local.gmTestModel.questions[questionIndex].usSelection = usSelection
    }

    suspend fun searchGmTestQuestions(dqiType: Int = 1) = flow {
        val res = searchGmTestQuestionsRemote(dqiType)
        // A result that is neither Success nor Failure makes the flow finish without emitting
        // anything.
        if (res is NetworkResult.Success) {
            val model = gmTestQuestionMapper.map(res.value)
            local.gmTestModel = model
            emit(DataResult.Success(model))
        }
        if (res is NetworkResult.Failure) {
            emit(DataResult.Failure(res.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * This behaves the same as searchGmTestQuestions but always uses the default dqiType of 1.
     */
    suspend fun searchGmTestQuestionsForce() = flow {
        val res = searchGmTestQuestionsRemote()
        if (res is NetworkResult.Success) {
            val model = gmTestQuestionMapper.map(res.value)
            local.gmTestModel = model
            emit(DataResult.Success(model))
        }
        if (res is NetworkResult.Failure) {
            emit(DataResult.Failure(res.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    fun submitPager() = flow {
        val res = submitPagerRemote()
        if (res is NetworkResult.Success) {
            // The cache is cleared only after the server accepts the paper, so a failed submit
            // keeps the answers for a retry.
            local.gmTestModel.questions.clear()
            emit(DataResult.Success(res.value))
        }
        if (res is NetworkResult.Failure) {
            emit(DataResult.Failure(res.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun searchGmTestQuestionsRemote(dqiType: Int = 1) = getNetworkResult {
        // JSONObject(true) keeps keys in insertion order, so usrId is written before dqiType.
        api.searchGmTestQuestions(TrpgRequestBody.create(JSONObject(true).apply {
            put("usrId", spUtil.getId())
            put("dqiType", dqiType)
        }))
    }

    private suspend fun submitPagerRemote() = getNetworkResult {
        api.submitGmTestPaper(TrpgRequestBody.create(GmTestSubmitPaperRequest(
            usrId = spUtil.getId(),
            dqiType = "1",
            answerList = local.gmTestModel.questions.map {
                // Each cached question becomes one answer, with the single selection sent as a
                // string and the multi-selection list passed through.
                GmTestSubmitPaperRequest.Answer(
                    dqdId = it.id,
                    dqdAnswer = it.usSelection.toString(),
                    dqdAnswerList = it.usSelections
                )
            }
        )))
    }
}
