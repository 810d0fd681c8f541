/*
 * Wraps game-master story and room operations as suspend calls to the backend. Each method runs
 * the same pipeline on the IO dispatcher: it builds an ordered JSON payload tagged with the
 * current user's id, wraps it with an operation code through NetRequestUtil, signs it with the
 * login token, and then makes a blocking Retrofit call. The parsed response body is returned, or
 * null when the call yields no body. None of the methods catch anything, so a network exception
 * from execute() reaches the caller's coroutine.
 */
package com.aldetix.jingtu.data.repo

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.data.bean.game.StoryInfo
import com.aldetix.jingtu.data.bean.game.WebViewStoryInfo
import com.aldetix.jingtu.net.json.response.CommonEmptyResponseBody
import com.aldetix.jingtu.net.json.response.CommonResponseJson
import com.aldetix.jingtu.net.utils.NetRequestUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A singleton with no mutable state, so concurrent calls from several coroutines do not share
 * request data.
 */
object StoryRepo : BaseRepo() {

    /**
     * The application context, captured once when the object is first used, is passed to every
     * getRequestJson call.
     */
    private val mContext: Context = App.appContext

    /**
     * GM获取模组列表
     */
    suspend fun searchGmStoryList(): CommonResponseJson<StoryInfo>? {
        // Declared outside withContext so the lambda can assign it; it stays null if the response
        // has no body.
        var result: CommonResponseJson<StoryInfo>? = null
        // execute() blocks the calling thread, so every request is moved to the IO dispatcher to
        // keep it off the main thread.
        withContext(Dispatchers.IO) {
            // The true flag asks fastjson for an insertion-ordered object, so keys are serialized
            // in the order they are put here.
            val jsonObj = JSONObject(true)
            jsonObj["gmId"] = loginManager.id
            // The string is the operation code that names the backend action; each method passes a
            // different one, for example GAM0171 for adding and GAM0172 for removing.
            val mRequestJson = NetRequestUtil.getRequestJson(mContext, "GAM0170", jsonObj)
            // The token is read once, so the same value is used for both the signature and the
            // header in the call below.
            val token = loginManager.token
            // Retrofit's body() returns null for a non-2xx response, which appears to the caller
            // the same as no result.
            result = trpgApi.gmMyStoryInfoList(token, NetRequestUtil.getRequestSign(mRequestJson, token), NetRequestUtil.getRequestBody(mRequestJson)).execute().body()
        }

        return result
    }

    /**
     * 全局化查询模组列表
     */
    suspend fun searchStoryList(modFlag:String): CommonResponseJson<StoryInfo>? {
        var result: CommonResponseJson<StoryInfo>? = null
        withContext(Dispatchers.IO) {
            val jsonObj = JSONObject(true)
            jsonObj["gmId"] = loginManager.id
            // This is the only payload here that filters by modFlag, and the value is passed
            // through unchanged.
            jsonObj["modFlag"] = modFlag
            val mRequestJson = NetRequestUtil.getRequestJson(mContext, "GAM0150", jsonObj)
            val token = loginManager.token
            result = trpgApi.gmStoryInfoList(token, NetRequestUtil.getRequestSign(mRequestJson, token), NetRequestUtil.getRequestBody(mRequestJson)).execute().body()
        }

        return result
    }

    /**
     * 添加模组
     */
    suspend fun addStory(styId:String): CommonResponseJson<StoryInfo>? {
        var result: CommonResponseJson<StoryInfo>? = null
        withContext(Dispatchers.IO) {
            val jsonObj = JSONObject(true)
            jsonObj["gmId"] = loginManager.id
            jsonObj["styId"] = styId
            val mRequestJson = NetRequestUtil.getRequestJson(mContext, "GAM0171", jsonObj)
            val token = loginManager.token
            result = trpgApi.gmMyStoryAdd(token, NetRequestUtil.getRequestSign(mRequestJson, token), NetRequestUtil.getRequestBody(mRequestJson)).execute().body()
        }

        return result
    }

    /**
     * 移除模组
     */
    suspend fun deleteStory(styId:String,gmStyId:String): CommonResponseJson<CommonEmptyResponseBody>? {
        var result: CommonResponseJson<CommonEmptyResponseBody>? = null
        withContext(Dispatchers.IO) {
            val jsonObj = JSONObject(true)
            jsonObj["gmId"] = loginManager.id
            jsonObj["styId"] = styId
            // Both ids are sent; for example, deleteStory("12", "34") yields gmId, then styId
            // "12", then gmStyId "34", in that order.
            jsonObj["gmStyId"] = gmStyId
            val mRequestJson = NetRequestUtil.getRequestJson(mContext, "GAM0172", jsonObj)
            val token = loginManager.token
            result = trpgApi.gmMyStoryDel(token, NetRequestUtil.getRequestSign(mRequestJson, token), NetRequestUtil.getRequestBody(mRequestJson)).execute().body()
        }

        return result
    }

    /**
     * 新建房间
     */
    suspend fun addRoomByGm(roomInfo:RoomInfo): CommonResponseJson<RoomInfo>? {
        var result: CommonResponseJson<RoomInfo>? = null
        withContext(Dispatchers.IO) {
            // No romId is sent because the room does not exist yet; the returned RoomInfo carries
            // whatever the server fills in.
            val jsonObj = JSONObject(true)
            jsonObj["gmId"] = loginManager.id
            jsonObj["romDesc"] = roomInfo.romDesc
            jsonObj["romName"] = roomInfo.romName
            jsonObj["rulId"] = roomInfo.rulId
            jsonObj["rulName"] = roomInfo.rulName
            jsonObj["romCount"] = roomInfo.romCount
            jsonObj["styId"] = roomInfo.styId
            jsonObj["styName"] = roomInfo.styName
            jsonObj["modId"] = roomInfo.modId
            jsonObj["modVersion"] = roomInfo.modVersion
            jsonObj["modFlag"] = roomInfo.modFlag
            jsonObj["modName"] = roomInfo.modName
            jsonObj["modUi"] = roomInfo.modUi
            jsonObj["romType"] = roomInfo.romType
            jsonObj["romStt"] = roomInfo.romStt
            jsonObj["isPassword"] = roomInfo.isPassword
            jsonObj["romPassword"] = roomInfo.romPassword
            jsonObj["isMute"] = roomInfo.isMute
            jsonObj["isOnline"] = roomInfo.isOnline
            jsonObj["romLevel"] = roomInfo.romLevel
            // GAM0110 creates a room, while modifyRoom uses GAM0112 with only nine fields, so
            // rule, story and module settings are not changed by an edit.
            val mRequestJson = NetRequestUtil.getRequestJson(mContext, "GAM0110", jsonObj)
            val token = loginManager.token
            result = trpgApi.createRoom(token, NetRequestUtil.getRequestSign(mRequestJson, token), NetRequestUtil.getRequestBody(mRequestJson)).execute().body()
        }

        return result
    }

    /**
     * 修改房间
     */
    suspend fun modifyRoom(roomInfo:RoomInfo): CommonResponseJson<RoomInfo>? {
        var result: CommonResponseJson<RoomInfo>? = null
        withContext(Dispatchers.IO) {
            val jsonObj = JSONObject(true)
            // The room is identified by romId, so roomInfo must come from an existing room and not
            // from a new, unsaved one.
            jsonObj["romId"] = roomInfo.romId
            jsonObj["gmId"] = loginManager.id
            jsonObj["romName"] = roomInfo.romName
            jsonObj["romDesc"] = roomInfo.romDesc
            jsonObj["isPassword"] = roomInfo.isPassword
            jsonObj["romPassword"] = roomInfo.romPassword
            jsonObj["romCount"] = roomInfo.romCount
            jsonObj["romType"] = roomInfo.romType
            jsonObj["romStt"] = roomInfo.romStt
            val mRequestJson = NetRequestUtil.getRequestJson(mContext, "GAM0112", jsonObj)
            val token = loginManager.token
            result = trpgApi.modifyRoom(token, NetRequestUtil.getRequestSign(mRequestJson, token), NetRequestUtil.getRequestBody(mRequestJson)).execute().body()
        }

        return result
    }

    /**
     * 获取模组简介信息
     */
    suspend fun getStoryWebview(styId:String):CommonResponseJson<WebViewStoryInfo>?{
        var result: CommonResponseJson<WebViewStoryInfo>? = null
        withContext(Dispatchers.IO) {
            val jsonObj = JSONObject(true)
            jsonObj["gmId"] = loginManager.id
            jsonObj["styId"] = styId
            // Unlike the other story calls, this one returns WebViewStoryInfo, which is the
            // summary data for a single story and not a list.
            val mRequestJson = NetRequestUtil.getRequestJson(mContext, "GAM0152", jsonObj)
            val token = loginManager.token
            result = trpgApi.getStoryWebview(token, NetRequestUtil.getRequestSign(mRequestJson, token), NetRequestUtil.getRequestBody(mRequestJson)).execute().body()
        }

        return result
    }

    /**
     * Returns the object itself, so StoryRepo.instance and StoryRepo refer to the same singleton.
     */
    val instance: StoryRepo
        get() = this

}
