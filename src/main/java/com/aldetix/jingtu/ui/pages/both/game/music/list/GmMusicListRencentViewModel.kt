/*
 * Loads official music records from MusicRepo into LiveData for the list page to observe; nothing
 * loads until searchMusics is called, and each call starts a new collection in viewModelScope.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.OfficialMusicModel
import com.aldetix.jingtu.data.repo.room.MusicRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 *
 * @description 音游歌曲列表页面 - 历史游玩记录
 */

class GmMusicListRencentViewModel @Inject constructor(
    private val repo: MusicRepo
) : BaseViewModel() {

    /**
     * Only this class writes the list; the page reads it through musics.
     */
    private val _musics = MutableLiveData<List<OfficialMusicModel>>()
    val musics: LiveData<List<OfficialMusicModel>> = _musics

    fun searchMusics() {
        viewModelScope.launch {
            repo.searchOfficialMusic()
                .catch { e ->
                    e.stackTrace.forEach {
                        // Errors are logged frame by frame and swallowed, so musics keeps its last
                        // list.
                        Timber.e(it.toString())
                    }
                }
                .collectLatest {
                    // viewModelScope runs on the main thread, so value can be set directly; each
                    // emission replaces the whole list.
                    _musics.value = it
                }
        }
    }
}
