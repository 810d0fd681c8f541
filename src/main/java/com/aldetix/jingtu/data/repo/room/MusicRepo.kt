/*
 * Supplies music lists: a recent-play list, the official music catalogue, and the music links of
 * the current story. The recent list lives in memory, is capped at ten entries and is written back
 * to SpUtil on every add. The catalogue is served from the in-memory game-info storage, and is
 * fetched from the server and stored there only when that list is empty. The catalogue flow runs
 * on the IO dispatcher and throws NetworkException when the request fails.
 */
package com.aldetix.jingtu.data.repo.room

import com.alibaba.fastjson.JSONObject
import com.example.common_base.ext.removeWhen
import com.aldetix.jingtu.common.base.BaseRepo
import com.aldetix.jingtu.data.dto.response.SearchOfficialMusicResp
import com.aldetix.jingtu.data.local.GameInfoLocalStorage
import com.aldetix.jingtu.data.mapper.both.OfficialMusicResp2ModelMapper
import com.aldetix.jingtu.data.model.both.OfficialMusicModel
import com.aldetix.jingtu.data.repo.NetworkException
import com.aldetix.jingtu.network.data.NetworkResult
import com.aldetix.jingtu.network.data.TrpgRequestBody
import com.aldetix.jingtu.network.services.TrpgApi
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class MusicRepo @Inject constructor(
    private val api: TrpgApi,
    private val local: GameInfoLocalStorage,
    private val musicMapper: OfficialMusicResp2ModelMapper
) : BaseRepo() {

    // 最近播放列表（持久化到SP）
    val recentMusics = SpUtil.recentMusicList.toMutableList()

    /**
     * Moves a track to the front, matched by name: re-adding "A" to [B, A] gives [A, B]. An
     * eleventh entry pushes the oldest out, and the whole list is then saved.
     */
    fun addMusicToRecent(music: OfficialMusicModel) {
        with(recentMusics) {
            removeWhen {
                it.name == music.name
            }
            add(0, music)
            if (size > 10) {
                removeLast()
            }
            SpUtil.getInstance().recentMusicList = this
        }
    }

    // 本地已有则直接返回，否则从服务器拉取并缓存
    fun searchOfficialMusic(): Flow<List<OfficialMusicModel>> = flow {
        if (local.gmGameInfoModel.musics.isNotEmpty()) {
            emit(local.gmGameInfoModel.musics)
        } else {
            val result = searchOfficialMusicRemote()
            if (result is NetworkResult.Success) {
                val musics = result.value
                // The mapped list replaces the stored one, so later calls and getMusics return it
                // without a new request.
                local.gmGameInfoModel.musics = musics.musicInfoList.map {
                    musicMapper.map(it)
                }.toMutableList()
                emit(local.gmGameInfoModel.musics)
            }
            if (result is NetworkResult.Failure) {
                throw NetworkException(result.errorMsg)
            }
        }
    }.flowOn(Dispatchers.IO)

    fun getCurrentStoryMusic(): List<OfficialMusicModel> =
        local.gmGameInfoModel.story.storyLinkList
            .filter {
                // Only story links typed "MUSC" become tracks, taking their name and URL from the
                // link's name and html fields.
                it.sliType == "MUSC"
            }.map {
                OfficialMusicModel(name = it.sliName, remoteUrl = it.sliHtml)
            }

    fun getMusics() = local.gmGameInfoModel.musics

    private suspend fun searchOfficialMusicRemote(): NetworkResult<SearchOfficialMusicResp> = getNetworkResult {
        // fastjson's JSONObject(true) keeps keys in insertion order; getNetworkResult wraps the
        // call into a NetworkResult.
        return@getNetworkResult api.searchOfficialMusic(TrpgRequestBody.create(JSONObject(true).apply {
            put("modFlag", "*")
        }))
    }
}
