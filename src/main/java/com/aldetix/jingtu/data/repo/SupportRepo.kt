/*
 * Fetches a user's support records page by page and their JingJing status, each in two forms. The
 * Flow-returning methods send a TrpgRequestBody through the injected Api and turn the
 * NetworkResult from getNetworkResult into a single DataResult emission. The suspend search
 * methods instead wrap the body with NetRequestUtil under a request code (PAY1060 or PAY1090),
 * sign it with the login token and run a blocking Retrofit call on the IO dispatcher, returning
 * the parsed body or null.
 */
package com.aldetix.jingtu.data.repo

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.bean.sys.JingJingStatus
import com.aldetix.jingtu.data.bean.sys.SupportRecordResp
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import com.aldetix.jingtu.data.dto.response.SupportRecordListResp
import com.aldetix.jingtu.data.dto.response.sp.JingJingStatusResp
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi as Api
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

@Singleton
class SupportRepo @Inject constructor(private val api: Api) : BaseRepo() {

    /** 支持记录（PAY1060），每页 10 条，只列已支付的 */
    suspend fun getSupportRecord(pageIndex: Int): Flow<DataResult<SupportRecordListResp>> =
        flow {
            // The flow emits at most once, and a result that is neither Success nor Failure ends
            // it with no value; flowOn(Dispatchers.IO) runs this whole block, request included, on
            // IO.
            val result = getNetworkResult {
                // JSONObject(true) keeps keys in insertion order.
                val json = JSONObject(true)
                json["usrId"] = spUtil.id
                json["pageSize"] = 10
                json["pageNum"] = pageIndex
                json["puoStt"] = "S"
                api.searchSupportRecord(TrpgRequestBody.create(json))
            }
            if (result is NetworkResult.Success) emit(DataResult.Success(result.value))
            if (result is NetworkResult.Failure) emit(DataResult.Failure(result.errorMsg.errorMsg))
        }.flowOn(Dispatchers.IO)

    /** 精精状态（PAY1090） */
    suspend fun getJingJingStatus(): Flow<DataResult<JingJingStatusResp>> =
        flow {
            val result = getNetworkResult {
                val json = JSONObject(true)
                json["usrId"] = spUtil.id
                api.searchJingJingStatus(TrpgRequestBody.create(json))
            }
            if (result is NetworkResult.Success) emit(DataResult.Success(result.value))
            if (result is NetworkResult.Failure) emit(DataResult.Failure(result.errorMsg.errorMsg))
        }.flowOn(Dispatchers.IO)

    /**
     * Read when the repo is constructed, so App.appContext must already be set by then; it is used
     * only by NetRequestUtil.getRequestJson.
     */
    private val mContext: Context = App.appContext

    suspend fun searchSupportRecord(pageIndex: Int): CommonResponseJson<SupportRecordResp>? {
        return withContext(Dispatchers.IO) {

            val bodyJsonData = JSONObject(true)
            bodyJsonData.put("usrId", loginManager.id)
            bodyJsonData.put("pageSize", 10)
            bodyJsonData.put("pageNum", pageIndex)
            bodyJsonData.put("puoStt", "S")

            val requestBody = NetRequestUtil.getRequestJson(mContext, "PAY1060", bodyJsonData)
            // The token is read once so that the same value goes into the header and into the
            // signature over requestBody.
            val token = loginManager.token
            // execute() blocks, hence the IO context; body() is null for a non-2xx reply, and a
            // network failure throws out of this call.
            trpgApi.searchSupportRecord(
                token,
                NetRequestUtil.getRequestSign(requestBody, token),
                NetRequestUtil.getRequestBody(requestBody)
            )
                .execute().body()
        }
    }

    suspend fun searchJingJingStatus(): CommonResponseJson<JingJingStatus>? {
        return withContext(Dispatchers.IO) {

            val bodyJsonData = JSONObject(true)
            bodyJsonData.put("usrId", loginManager.id)


            val requestBody = NetRequestUtil.getRequestJson(mContext, "PAY1090", bodyJsonData)
            val token = loginManager.token
            trpgApi.searchJingJingStatus(
                token,
                NetRequestUtil.getRequestSign(requestBody, token),
                NetRequestUtil.getRequestBody(requestBody)
            )
                .execute().body()
        }
    }

    companion object {
        /**
         * Each call builds a new SupportRepo around an Api made from the app component's Retrofit,
         * separate from any injected instance.
         */
        fun getInstance(): SupportRepo =
            SupportRepo(com.aldetix.jingtu.di.ComponentHolder.appComponent.retrofit.create(Api::class.java))
    }

}
