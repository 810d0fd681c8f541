/*
 * Wraps the server's mail endpoints for the current user: counting unread mail, paging the mail
 * list, receiving one mail's detail or all mail, deleting received mail and setting the collect
 * flag. Each public method returns a cold Flow built around a private helper; the helper builds an
 * ordered JSON body stamped with the user id from spUtil, sends it through TrpgApi inside
 * getNetworkResult, and the public method maps the NetworkResult into a DataResult. The class
 * keeps no state of its own between calls beyond its injected dependencies.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.EmailDetailSearchResp
import com.aldetix.jingtu.data.dto.response.EmailInfoSearchResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.model.both.EmailDetailModel
import com.aldetix.jingtu.data.model.both.EmailInfoModel
import com.aldetix.jingtu.data.model.us.room.RoleGameInfoModel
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

/**
 * A single instance is shared by everything that injects it, so it must not hold per-screen state.
 */
@Singleton
class EmailRepo @Inject constructor(private val api : TrpgApi ,
                                    private val local: GameInfoLocalStorage
) : BaseRepo() {

    /**
     * Reads straight from local storage with no network call, so the value is whatever was last
     * saved there.
     */
    fun getRoleGameInfo() : RoleGameInfoModel {
        return local.roleGameInfoModel
    }

    //查询未读邮件数量
    suspend fun searchUnreadEmailNums() : Flow<DataResult<EmailDetailSearchResp>> = flow {
        // Because the flow is cold, this request runs only when a collector starts, and again for
        // every new collection.
        val response = searchUnreadEmailNumsRemote()
        // At most one item is emitted; if the result is neither Success nor Failure, the flow
        // completes without emitting, so collectors must not wait for a value.
        if (response is NetworkResult.Success) {
            emit(DataResult.Success(response.value))
        }
        if (response is NetworkResult.Failure) {
            emit(DataResult.Failure(response.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    //查询未读邮件数量
    private suspend fun searchUnreadEmailNumsRemote() = getNetworkResult {
        // JSONObject(true) keeps insertion order, so keys are serialised in the order they are put
        // here.
        val req = JSONObject(true).apply {
            put("usrId" , spUtil.getId())
        }
        // The user id always comes from spUtil rather than a parameter, so every request acts for
        // the currently stored user.
        val body = TrpgRequestBody.create(req)
        api.searchUnreadEmailNums(body)
    }


    //查询游戏邮件列表
    suspend fun searchEmailInfos(pageIndex : Int) : Flow<DataResult<EmailInfoSearchResp>> = flow {
        // flowOn(Dispatchers.IO) moves this call and the emits upstream of it onto the IO pool,
        // while collectors keep their own context.
        val response = toSearchEmailInfoListRemote(pageIndex)
        if (response is NetworkResult.Success) {
            emit(DataResult.Success(response.value))
        }
        if (response is NetworkResult.Failure) {
            emit(DataResult.Failure(response.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    //查询游戏邮件列表
    private suspend fun toSearchEmailInfoListRemote(pageIndex : Int) = getNetworkResult {
        val req = JSONObject(true).apply {
            put("usrId" , spUtil.getId())
            put("pageNum" , pageIndex)
            // Page size is fixed at 20, so callers choose only the page number, passed through
            // unchanged as pageNum.
            put("pageSize" , 20)
        }
        val body = TrpgRequestBody.create(req)
        api.searchEmailInfoList(body)
    }

    //收取邮件详情
    suspend fun reciveEmailDetail(emailDetailModel: EmailDetailModel , reciveType : Int , rolId : String) : Flow<DataResult<EmailDetailSearchResp>> = flow {
        // Same Success/Failure mapping as the other public methods, but it forwards three
        // arguments.
        val response = reciveEmailDetailRemote(emailDetailModel , reciveType , rolId)
        if (response is NetworkResult.Success) {
            emit(DataResult.Success(response.value))
        }
        if (response is NetworkResult.Failure) {
            emit(DataResult.Failure(response.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    //收取邮件详情
    private suspend fun reciveEmailDetailRemote(emailDetailModel: EmailDetailModel , reciveType : Int , rolId : String ) = getNetworkResult {
        // The three ids come from the model, while rolId and reciveType come from the caller, so
        // the model does not decide which role receives the mail.
        val req = JSONObject(true).apply {
            put("usrId" , spUtil.getId())
            put("rolId" , rolId)
            put("reciveType" , reciveType)
            put("geiId" , emailDetailModel.geiId)
            put("gemId" , emailDetailModel.gemId)
            put("geaId" , emailDetailModel.geaId)
        }
        val body = TrpgRequestBody.create(req)
        api.reciveEmailDetail(body)
    }


    //收取全部邮件
    suspend fun reciveEmailAll(modFlag : String , rolId : String) : Flow<DataResult<EmailDetailSearchResp>> = flow {
        // Unlike the single receive, no mail ids are sent; only modFlag and rolId select which
        // mail is taken.
        val response = reciveEmailAllRemote(modFlag , rolId)
        if (response is NetworkResult.Success) {
            emit(DataResult.Success(response.value))
        }
        if (response is NetworkResult.Failure) {
            emit(DataResult.Failure(response.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    //收取全部邮件
    private suspend fun reciveEmailAllRemote(modFlag : String , rolId : String) = getNetworkResult {
        // modFlag is passed through as a string with no checks here.
        val req = JSONObject(true).apply {
            put("usrId" , spUtil.getId())
            put("rolId" , rolId)
            put("modFlag" , modFlag)
        }
        val body = TrpgRequestBody.create(req)
        api.reciveEmailAll(body)
    }

    //删除已收取的邮件
    suspend fun deleteRecivedEmails(geiId: String, conType: Int) : Flow<DataResult<EmailDetailSearchResp>> = flow {
        // Only one geiId is sent per call, together with conType.
        val response = deleteRecivedEmailsRemote(geiId, conType)
        if (response is NetworkResult.Success) {
            emit(DataResult.Success(response.value))
        }
        if (response is NetworkResult.Failure) {
            emit(DataResult.Failure(response.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    //删除已收取的邮件
    private suspend fun deleteRecivedEmailsRemote(geiId : String , conType : Int) = getNetworkResult {
        // conType is forwarded as given; this repository puts no limit on its values.
        val req = JSONObject(true).apply {
            put("usrId" , spUtil.getId())
            put("geiId" , geiId)
            put("conType" , conType)
        }
        val body = TrpgRequestBody.create(req)
        api.deleteRecivedEmails(body)
    }

    //更新邮件收藏状态
    suspend fun updateEmailCollect(emailInfo: EmailInfoModel, isCollect: Int) : Flow<DataResult<EmailInfoModel>> = flow {
        // Unlike the other public methods, success carries an EmailInfoModel rather than an
        // EmailDetailSearchResp.
        val response = updateEmailCollectRemote(emailInfo, isCollect)
        if (response is NetworkResult.Success) {
            emit(DataResult.Success(response.value))
        }
        if (response is NetworkResult.Failure) {
            emit(DataResult.Failure(response.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    //更新邮件收藏状态
    private suspend fun updateEmailCollectRemote(emailInfo: EmailInfoModel , isCollect : Int) = getNetworkResult {
        // Only geiId is read from emailInfo, and the model itself is not updated here, so callers
        // must apply isCollect themselves after success.
        val req = JSONObject(true).apply {
            put("usrId" , spUtil.getId())
            put("geiId" , emailInfo.geiId)
            put("isCollect" , isCollect)
        }
        val body = TrpgRequestBody.create(req)
        api.updateEmailCollect(body)
    }
}
