/*
 * Connects the music screens to a playback service and a recent-music repository. setMusicService
 * must run first: it hands this ViewModel to the service and stores the service for the play,
 * pause and progress calls. The public mutable LiveData fields hold the playing name, status,
 * progress and length for outside writers and observers.
 */
package com.aldetix.jingtu.ui.pages.both.game.music

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.common_base.ext.LiveEvent
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.OfficialMusicModel
import com.aldetix.jingtu.data.repo.room.MusicRepo
import com.aldetix.jingtu.service.music.IMusicService
import com.aldetix.jingtu.service.music.MusicPlayingStatus
import com.aldetix.jingtu.service.music.MusicService
import javax.inject.Inject

class MusicViewModel @Inject constructor(
    val repo: MusicRepo
) : BaseViewModel() {
    private var isBottomMusicShown = false
    /**
     * Any playback call made before setMusicService throws UninitializedPropertyAccessException.
     */
    private lateinit var musicService: IMusicService
    private val _toShowStartedBottomMusic = MutableLiveData<LiveEvent<Boolean>>()
    val toShowStartedBottomMusic: LiveData<LiveEvent<Boolean>> = _toShowStartedBottomMusic
    val playingMusicName = MutableLiveData<String>()
    val musicPlayingStatus = MutableLiveData<MusicPlayingStatus>()
    val musicPlayingProgress = MutableLiveData<Int>()
    val playingMusicLength = MutableLiveData<Int>()

    private val _recentMusics = MutableLiveData<List<OfficialMusicModel>>()
    val recentMusics: LiveData<List<OfficialMusicModel>> = _recentMusics

    fun setMusicService(musicService: MusicService) {
        musicService.setMusicViewModel(this)
        this.musicService = musicService
    }

    fun setMusicAndStart(music: OfficialMusicModel) {
        musicService.setMusicAndStart(music)
        // The flag is never reset in this class, so only the first track started emits the show
        // event.
        if (!isBottomMusicShown) {
            _toShowStartedBottomMusic.value = LiveEvent(true)
            isBottomMusicShown = true
        }
    }

    fun startMusic() {
        musicService.start()
    }

    fun pauseMusic() {
        musicService.pause()
    }

    fun setProgress(progress: Int) {
        musicService.setProgress(progress)
    }

    /**
     * Re-reads the repository list after adding, so observers receive the updated recent list.
     * Setting value requires the main thread.
     */
    fun addMusicToRecent(music: OfficialMusicModel) {
        repo.addMusicToRecent(music)
        _recentMusics.value = repo.recentMusics
    }

    fun getRecentSongs() {
        _recentMusics.value = repo.recentMusics
    }
}
