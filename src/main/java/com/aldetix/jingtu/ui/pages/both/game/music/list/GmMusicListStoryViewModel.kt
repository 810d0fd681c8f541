/*
 * Exposes the music of the current story as LiveData. Calling searchMusics fetches the list from
 * MusicRepo in viewModelScope, and observers of musics receive it once the fetch finishes.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.OfficialMusicModel
import com.aldetix.jingtu.data.repo.room.MusicRepo
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class GmMusicListStoryViewModel @Inject constructor(
   private val repo: MusicRepo
) : BaseViewModel(){

    private val _musics = MutableLiveData<List<OfficialMusicModel>>()
    val musics : LiveData<List<OfficialMusicModel>> = _musics

    fun searchMusics(){
        viewModelScope.launch {
            Timber.d("LLL"+repo.getCurrentStoryMusic())
           // The repository is queried once for the log line and again for the value that is
           // published; setting value works here because viewModelScope runs on the main thread.
           _musics.value = repo.getCurrentStoryMusic()
        }
    }
}
