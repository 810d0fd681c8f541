/*
 * Sends a user's block, unblock, like, dislike and undo-like/undo-dislike actions to TrpgApi, and
 * fetches the user's block list. Each public method returns a cold flow that builds a request only
 * when collected, runs on Dispatchers.IO, and maps NetworkResult to DataResult. Each private
 * builder fills an ordered fastjson JSONObject with spUtil.id as the acting user, and with room
 * fields read from GameInfoLocalStorage at call time. That room info, and for players the role
 * info, must already be loaded before a call.
 */
package com.aldetix.jingtu.data.repo

import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.ShieldUserDetailResp
import com.aldetix.jingtu.data.dto.response.ShieldUsersResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.mapper.both.room.NoteResp2NoteModelMapper
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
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
class ShieldRepo @Inject constructor(
    private val api:TrpgApi,
    private val local: GameInfoLocalStorage,
    private val noteMapper:NoteResp2NoteModelMapper,
) :BaseRepo(){

    /**
     * Emits at most one value: Success carries the response and Failure carries only the message
     * string. Any other NetworkResult kind ends the flow without emitting. Each new collection
     * sends another request.
     */
    suspend fun shieldUser(targetId: String,targetRolName:String): Flow<DataResult<EmptyNetworkResponse>> {
        return flow{
            val result = shieldUserRemote(targetId,targetRolName)
            if (result is NetworkResult.Success){
                emit(DataResult.Success(result.value))
            }

            if (result is NetworkResult.Failure){
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    }

    /**
     * Uses the same endpoint as shieldUser; only the conType value in the body differs.
     */
    suspend fun cancelShieldUser(targetId: String):Flow<DataResult<EmptyNetworkResponse>> {
        return flow {
            val result = cancelShieldUserRemote(targetId)
            if (result is NetworkResult.Success){
                emit(DataResult.Success(result.value))
            }

            if (result is NetworkResult.Failure){
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun likeUser(targetId: String, targetRolName: String):Flow<DataResult<EmptyNetworkResponse>>{
        return flow {
            val result = likeUserRemote(targetId,targetRolName)
            if (result is NetworkResult.Success){
                emit(DataResult.Success(result.value))
            }

            if (result is NetworkResult.Failure){
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same pattern as likeUser, except that desc is passed through as the dislike text.
     */
    suspend fun disLikeUser(targetId: String, targetRolName: String,desc:String):Flow<DataResult<EmptyNetworkResponse>>{
        return flow {
            val result = dislikeUserRemote(targetId,targetRolName,desc)
            if (result is NetworkResult.Success){
                emit(DataResult.Success(result.value))
            }

            if (result is NetworkResult.Failure){
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The body carries only the target, sender and room ids, with no type field.
     */
    suspend fun cancelLikeUser(targetId: String): Flow<DataResult<EmptyNetworkResponse>> {
        return flow {
            val result = cancelLikeUserRemote(targetId)
            if (result is NetworkResult.Success){
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure){
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Its request builder sends the same three fields to the same endpoint as cancelLikeUser.
     */
    suspend fun cancelDisLikeUser(targetId: String): Flow<DataResult<EmptyNetworkResponse>> {
        return flow {
            val result = cancelDisLikeUserRemote(targetId)
            if (result is NetworkResult.Success){
                emit(DataResult.Success(result.value))
            }
            if (result is NetworkResult.Failure){
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)

    }

    /**
     * Unwraps blackUserList so collectors receive the list directly, not the ShieldUsersResp
     * wrapper.
     */
    suspend fun searchShieldUsers():Flow<DataResult<List<ShieldUserDetailResp>>>{
        return flow {
            val result = searchShieldUserRemote()
            if (result is NetworkResult.Success){
                emit(DataResult.Success(result.value.blackUserList))
            }

            if (result is NetworkResult.Failure){
                emit(DataResult.Failure(result.errorMsg.errorMsg))
            }
        }.flowOn(Dispatchers.IO)
    }



    private suspend fun shieldUserRemote(targetId: String,targetRolName: String):NetworkResult<EmptyNetworkResponse> = getNetworkResult {
        // JSONObject(true) keeps keys in insertion order, so the body serializes fields in the
        // order they are put.
        val map = JSONObject(true)
        // Here usrId is the acting user and blackUsrId the target; the like and dislike bodies
        // reverse this use of usrId.
        map["usrId"] = spUtil.id
        map["blackUsrId"] = targetId
        //0：屏蔽；1：取消屏蔽
        map["conType"] =  0
        // Room and system fields are read from local storage when the request is built, so the
        // block is recorded against whatever room is current then.
        map["romId"] = local.gameInfoModel.roomInfoModel.romId
        map["romName"] = local.gameInfoModel.roomInfoModel.romName
        map["styId"] = local.gameInfoModel.roomInfoModel.styId
        map["styName"] = local.gameInfoModel.roomInfoModel.styName
        //被屏蔽人的角色名
        map["rolName"] = targetRolName
        val body = TrpgRequestBody.create(map)
        api.shieldUser(body)
    }

    /**
     * Unblocking sends no room fields, only the two user ids and conType.
     */
    private suspend fun cancelShieldUserRemote(targetId: String):NetworkResult<EmptyNetworkResponse> = getNetworkResult {
        val map = JSONObject(true)
        map["usrId"] = spUtil.id
        map["blackUsrId"] = targetId
        //0：屏蔽；1：取消屏蔽
        map["conType"] = 1

        val body = TrpgRequestBody.create(map)
        api.shieldUser(body)
    }

    /**
     * usrId is the liked user here, not the caller; the caller's id goes in fromUsrId.
     */
    private suspend fun likeUserRemote(targetUsrId:String,targetRolName:String):NetworkResult<EmptyNetworkResponse> = getNetworkResult {
        val map = JSONObject(true)
        //被点赞的用户id
        map["usrId"] = targetUsrId
        //点赞人id
        map["fromUsrId"] = spUtil.id
        map["romId"] = local.gameInfoModel.roomInfoModel.romId//房间id
        //点赞类型，1：点赞；2：吐槽贡献度
        map["gpbType"] = 1
        map["romName"] = local.gameInfoModel.roomInfoModel.romName
        map["styId"] = local.gameInfoModel.roomInfoModel.styId
        map["styName"] = local.gameInfoModel.roomInfoModel.styName
        map["rolName"] = targetRolName
        // A like sends an empty description, while a dislike fills this field from desc.
        map["gpbDesc"] = ""

        // Compares the target with the room's gmId. For example, if gmId is "42" and targetUsrId
        // is "42", the value becomes "1"; any other id gives "0". The values are sent as strings,
        // not numbers.
        if (targetUsrId == local.gameInfoModel.roomInfoModel.gmId){
            //0：PL；1：GM
            map["gpbUserType"] = "1"
        }else{
            map["gpbUserType"] = "0"
        }

        //点赞人角色名
        if (spUtil.isGmMode){
            map["fromRolName"] = local.gameInfoModel.roomInfoModel.gmNickName
        }else{
            map["fromRolName"] =  local.roleGameInfoModel.roleInfoModel.rolName
        }

        val body = TrpgRequestBody.create(map)
        api.likeOrDislikeUser(body)
    }

    /**
     * Builds the same body as likeUserRemote, except for gpbType 2 and the caller's desc; it posts
     * to the same likeOrDislikeUser endpoint.
     */
    private suspend fun dislikeUserRemote(targetUsrId:String,targetRolName:String,desc:String):NetworkResult<EmptyNetworkResponse> = getNetworkResult {
        val map = JSONObject(true)
        //被吐槽的用户id
        map["usrId"] = targetUsrId
        //吐槽人id
        map["fromUsrId"] = spUtil.id
        map["romId"] = local.gameInfoModel.roomInfoModel.romId//房间id
        //点赞类型，1：点赞；2：吐槽贡献度
        map["gpbType"] = 2
        //房间名
        map["romName"] = local.gameInfoModel.roomInfoModel.romName
        //系统id
        map["styId"] = local.gameInfoModel.roomInfoModel.styId
        map["styName"] = local.gameInfoModel.roomInfoModel.styName
        //被吐槽人的角色名
        map["rolName"] = targetRolName
        //吐槽描述
        map["gpbDesc"] = desc

        // The same GM check as in likeUserRemote, applied here to the target of the dislike.
        if (targetUsrId == local.gameInfoModel.roomInfoModel.gmId){
            //0：PL；1：GM
            map["gpbUserType"] = "1"
        }else{
            map["gpbUserType"] = "0"
        }

        //吐槽人角色名
        if (spUtil.isGmMode){
            map["fromRolName"] = local.gameInfoModel.roomInfoModel.gmNickName
        }else{
            map["fromRolName"] =  local.roleGameInfoModel.roleInfoModel.rolName
        }

        val body = TrpgRequestBody.create(map)
        api.likeOrDislikeUser(body)
    }

    /**
     * Undoing a like needs only the target, the sender and the room; the body has no role names or
     * type.
     */
    private suspend fun cancelLikeUserRemote(targetId:String):NetworkResult<EmptyNetworkResponse> = getNetworkResult {
        val map = JSONObject(true)
        //被取消点赞的用户id
        map["usrId"] = targetId
        //取消点赞人id
        map["fromUsrId"] = spUtil.id
        //房间id
        map["romId"] = local.gameInfoModel.roomInfoModel.romId
        val body = TrpgRequestBody.create(map)
        api.cancelLikeOrDislikeUser(body)
    }

    /**
     * Written with a block body, but it returns the getNetworkResult value just as the
     * expression-bodied builders do.
     */
    private suspend fun cancelDisLikeUserRemote(targetId:String): NetworkResult<EmptyNetworkResponse> {
        return getNetworkResult {
            val map = JSONObject(true)
            //被取消吐槽的用户id
            map["usrId"] = targetId
            //取消吐槽人id
            map["fromUsrId"] = spUtil.id
            //房间id
            map["romId"] = local.gameInfoModel.roomInfoModel.romId
            val body = TrpgRequestBody.create(map)
            api.cancelLikeOrDislikeUser(body)
        }
    }

    //查询已屏蔽用户列表
    private suspend fun searchShieldUserRemote():NetworkResult<ShieldUsersResp> = getNetworkResult {
        // Only the caller's own id is sent; the response is typed as ShieldUsersResp, and
        // searchShieldUsers later unwraps its list.
        val map = JSONObject(true)
        map["usrId"] = spUtil.id
        val body = TrpgRequestBody.create(map)
        api.searchShieldUser(body)
    }

}
