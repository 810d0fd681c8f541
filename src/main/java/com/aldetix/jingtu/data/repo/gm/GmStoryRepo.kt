/*
 * Wraps the GM-side server calls for scripts and rooms. Each public suspend function returns a
 * cold flow that makes its request on Dispatchers.IO. It turns NetworkResult.Success into
 * DataResult.Success and NetworkResult.Failure into DataResult.Failure carrying the error message.
 * Each request body is an ordered fastjson JSONObject that starts with gmId taken from spUtil.id,
 * followed by the fields for that call. Successful calls also update local caches:
 * outGameLocal.myStorys for script list/add/delete, local.gameInfoModel.roomInfoModel for room
 * edits, and local.gmGameInfoModel.story for script content, so the getters reflect the most
 * recent successful calls.
 */
package com.aldetix.jingtu.data.repo.gm

import com.alibaba.fastjson.JSONObject
import com.example.common_base.ext.removeWhen
import com.google.gson.Gson
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.dto.response.StoryWholeContentResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.local.OutGameLocalStorage
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Singleton

/**
 * GM端-剧本数据仓库
 *
 */
@Singleton
class GmStoryRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage,
    private val outGameLocal: OutGameLocalStorage
) : BaseRepo() {

    /**
     * Returns the same model that modifyRoom updates after a successful room edit.
     */
    fun getGameInfo() = local.gameInfoModel


    //** 查询剧本相关接口 **//

    fun getMyStorys() = outGameLocal.myStorys

    /**
     * 管理-GM个人剧本表-列表查询
     */
    suspend fun searchMyStoryList(storyName: String = "*") = flow {
        // The request runs only when the flow is collected, and it runs again on every collection.
        when (val apiResponse = searchGmStoryListRemote(storyName)) {
            is NetworkResult.Success -> {
                apiResponse.value.also {
                    // Only the unfiltered "*" query replaces the cached list, so a name search
                    // cannot shrink the cache to just the matching subset.
                    if (storyName == "*") {
                        outGameLocal.myStorys = it.storyList
                    }
                    emit(DataResult.Success(it))
                }
            }
            is NetworkResult.Failure -> emit(DataResult.Failure(apiResponse.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Default "*" matches the public function's default, which the caching check in
     * searchMyStoryList relies on.
     */
    private suspend fun searchGmStoryListRemote(storyName: String = "*") = getNetworkResult {
        // JSONObject(true) keeps keys in insertion order, so the body is serialized in the order
        // the fields are written below.
        api.gmMyStoryInfoList(TrpgRequestBody.create(JSONObject(true).apply {
            this["gmId"] = spUtil.id
            this["styName"] = storyName
        }))
    }

    /**
     * 管理-剧本表-列表查询
     */
    suspend fun searchStoryList(
        pageIndex: Int,
        storyName: String = "*",
        styLevel: String = "-1",
        modFlag: String = "*",
        isCollected: Int = -1
    ) = flow {
        // Unlike the personal list, this general list is not cached locally; callers get only the
        // emitted page.
        when (val apiResponse =
            searchStoryListRemote(pageIndex, storyName, styLevel, modFlag, isCollected)) {
            is NetworkResult.Success -> emit(DataResult.Success(apiResponse.value))
            is NetworkResult.Failure -> emit(DataResult.Failure(apiResponse.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    private suspend fun searchStoryListRemote(
        pageIndex: Int,
        storyName: String = "*",
        styLevel: String = "-1",
        modFlag: String = "*",
        isCollected: Int = -1
    ) = getNetworkResult {
        api.gmStoryInfoList(TrpgRequestBody.create(JSONObject(true).apply {
            this["gmId"] = spUtil.id
            this["modFlag"] = modFlag
            this["styName"] = storyName
            this["isCollected"] = isCollected
            this["styLevel"] = styLevel
            // Page size is fixed at 10, so callers page through results by changing only
            // pageIndex.
            this["pageSize"] = 10
            this["pageNum"] = pageIndex
        }))
    }


    /**
     * 管理-GM个人剧本表-主键添加
     */
    suspend fun addStory(styId: String) = flow {
        when (val apiResponse = addStoryRemote(styId)) {
            is NetworkResult.Success -> {
                apiResponse.value.also {
                    // Appends the server's returned item without checking for an existing entry
                    // with the same styId, so adding the same script twice leaves two entries in
                    // the cache.
                    outGameLocal.myStorys.add(it)
                    emit(DataResult.Success(it))
                }
            }
            is NetworkResult.Failure -> emit(DataResult.Failure(apiResponse.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Public, unlike most remote helpers, so calling it directly skips the cache update done by
     * addStory.
     */
    suspend fun addStoryRemote(styId: String) = getNetworkResult {
        api.gmMyStoryAdd(TrpgRequestBody.create(JSONObject(true).apply {
            this["gmId"] = spUtil.id
            this["styId"] = styId
        }))
    }

    /**
     * 管理-GM个人剧本表-剧本删除
     */
    suspend fun deleteStory(styId: String, gmStyId: String) = flow {
        when (val apiResponse = deleteStoryRemote(styId, gmStyId)) {
            is NetworkResult.Success -> {
                apiResponse.value.also {
                    // Removes cached entries by styId, not by gmStyId, so every cached entry
                    // sharing that styId is dropped.
                    outGameLocal.myStorys.removeWhen { it.styId == styId }
                    emit(DataResult.Success(it))
                }
            }
            is NetworkResult.Failure -> emit(DataResult.Failure(apiResponse.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)


    private suspend fun deleteStoryRemote(styId: String, gmStyId: String) = getNetworkResult {
        api.gmMyStoryDel(TrpgRequestBody.create(JSONObject(true).apply {
            this["gmId"] = spUtil.id
            this["styId"] = styId
            this["gmStyId"] = gmStyId
        }))
    }


    //** 房间相关接口 **//

    /**
     * GM 创建房间
     */
    suspend fun addRoomByGm(roomInfoResp: RoomInfoResp) = flow {
        // Creating a room leaves local game info untouched; only the server result is emitted.
        when (val apiResponse = addRoomByGmRemote(roomInfoResp)) {
            is NetworkResult.Success -> {
                apiResponse.value.also { emit(DataResult.Success(it)) }
            }
            is NetworkResult.Failure -> emit(DataResult.Failure(apiResponse.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Public, so it can be called without the flow wrapper; it copies every room field from
     * roomInfoResp except romId.
     */
    suspend fun addRoomByGmRemote(roomInfoResp: RoomInfoResp) = getNetworkResult {
        api.createRoom(TrpgRequestBody.create(JSONObject(true).apply {
            this["gmId"] = spUtil.id
            this["romDesc"] = roomInfoResp.romDesc
            this["romName"] = roomInfoResp.romName
            this["rulId"] = roomInfoResp.rulId
            this["rulName"] = roomInfoResp.rulName
            this["romCount"] = roomInfoResp.romCount
            this["styId"] = roomInfoResp.styId
            this["styName"] = roomInfoResp.styName
            this["modId"] = roomInfoResp.modId
            this["modVersion"] = roomInfoResp.modVersion
            this["modFlag"] = roomInfoResp.modFlag
            this["modName"] = roomInfoResp.modName
            this["modUi"] = roomInfoResp.modUi
            this["romType"] = roomInfoResp.romType
            this["romStt"] = roomInfoResp.romStt
            this["isPassword"] = roomInfoResp.isPassword
            this["romPassword"] = roomInfoResp.romPassword
            this["csiId"] = roomInfoResp.csiId
            this["isMute"] = roomInfoResp.isMute
            this["isOnline"] = roomInfoResp.isOnline
            this["romLevel"] = roomInfoResp.romLevel
        }))
    }

    /**
     * GM 房间修改
     */
    suspend fun modifyRoom(newRoomInfo: RoomInfoResp) = flow {
        when (val apiResponse = modifyRoomRemote(newRoomInfo)) {
            is NetworkResult.Success -> {
                apiResponse.value.also {
                    // Stores the caller's newRoomInfo rather than anything from the response, so
                    // the local room is exactly what was sent.
                    local.gameInfoModel.roomInfoModel = newRoomInfo
                    emit(DataResult.Success(it))
                }
            }
            is NetworkResult.Failure -> emit(DataResult.Failure(apiResponse.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)


    private suspend fun modifyRoomRemote(roomInfoResp: RoomInfoResp) = getNetworkResult {
        api.modifyRoom(TrpgRequestBody.create(JSONObject(true).apply {
            // romId identifies which room to modify, while the other fields are the editable
            // subset sent by this call.
            this["romId"] = roomInfoResp.romId
            this["gmId"] = spUtil.id
            this["romName"] = roomInfoResp.romName
            this["romDesc"] = roomInfoResp.romDesc
            this["isPassword"] = roomInfoResp.isPassword
            this["romPassword"] = roomInfoResp.romPassword
            this["romCount"] = roomInfoResp.romCount
            this["romType"] = roomInfoResp.romType
            this["romStt"] = roomInfoResp.romStt
            this["styId"] = roomInfoResp.styId
            this["styName"] = roomInfoResp.styName
        }))
    }


    /**
     * 获取剧本的具体内容
     */
    suspend fun getStoryWebview(styId: String, modFlag: String) = flow {
        when (val apiResponse = getStoryWebviewRemote(styId, modFlag)) {
            is NetworkResult.Success -> {
                val storyWholeContentResp = apiResponse.value

                //处理剧本的连接信息 - 传递数据给js
                val storyLinkMap = hashMapOf<String, StoryWholeContentResp.StoryLinkListBean>()
                // Indexes links by sliName; if two links share a name, the later one in the list
                // replaces the earlier one.
                storyWholeContentResp.storyLinkList.forEach {
                    storyLinkMap[it.sliName] = it
                }
                // Each single backslash in the JSON becomes two, so the string survives being
                // embedded in a JavaScript literal. For example, an escaped quote \" becomes \\\".
                val storyLinkList2JS: String = Gson().toJson(storyWholeContentResp.storyLinkList)
                    .replace("\\", "\\\\")

                // The map and JS string are attached to the response before it is stored as the
                // cached story, so readers of getStoryWholeContent see both.
                val storyData = local.gmGameInfoModel.apply {
                    // 1.赋值连接到对应隐藏内容的列表
                    storyWholeContentResp.storyLinkMap = storyLinkMap
                    // 2.赋值连接信息的json（反斜杠已转义），传递给js
                    storyWholeContentResp.storyLink2JS = storyLinkList2JS
                    story = storyWholeContentResp
                }.story

                // Emits the value read back from the local model's story property.
                emit(DataResult.Success(storyData))
            }
            is NetworkResult.Failure -> emit(DataResult.Failure(apiResponse.errorMsg.errorMsg))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returns whatever the last successful getStoryWebview stored.
     */
    fun getStoryWholeContent() = local.gmGameInfoModel.story

    /**
     * modFlag is passed through unchanged alongside styId to select the script content.
     */
    private suspend fun getStoryWebviewRemote(styId: String, modFlag: String) = getNetworkResult {
        api.getStoryWebview(TrpgRequestBody.create(JSONObject(true).apply {
            this["gmId"] = spUtil.id
            this["styId"] = styId
            this["modFlag"] = modFlag
        }))
    }
}
