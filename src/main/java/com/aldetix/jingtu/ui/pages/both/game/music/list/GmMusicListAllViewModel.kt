/*
 * Holds the official music list filtered by the chosen mod and scene sets for a list screen.
 * searchMusics collects the repository's search flow and publishes each emitted list after
 * filtering it. Changing either selection set filters repo.getMusics() again and republishes the
 * result. The mod and scene option maps are copied from GameInfoData, keeping their original
 * order.
 */
package com.aldetix.jingtu.ui.pages.both.game.music.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.both.OfficialMusicModel
import com.aldetix.jingtu.data.repo.room.MusicRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmMusicListAllViewModel @Inject constructor(
    private val repo: MusicRepo,
) : BaseViewModel() {

    val selectedMods = MutableLiveData<Set<String>>()
    val selectedScenes = MutableLiveData<Set<String>>()

    /**
     * Recomputes the visible list whenever either filter set changes; searchMusics also writes to
     * it directly, so whichever update comes last wins.
     */
    private val _musics = MediatorLiveData<List<OfficialMusicModel>>().apply {
        addSource(selectedMods) {
            value = getFilteredList(repo.getMusics())
        }
        addSource(selectedScenes) {
            value = getFilteredList(repo.getMusics())
        }
    }

    val musics: LiveData<List<OfficialMusicModel>> = _musics

    val modFilterSelections = LinkedHashMap<String, String>().apply {
        putAll(GameInfoData.officialMusicMod)
    }
    val sceneFilterSelections = LinkedHashMap<String, String>().apply {
        putAll(GameInfoData.officialMusicScene)
    }


    fun searchMusics() {
        viewModelScope.launch {
            repo.searchOfficialMusic()
                .onStart {
                    if (false) (App.appContext as App).showLoading()
                }
                .catch {
                    if (false) (App.appContext as App).destroyLoading()
                    if ("".isNotEmpty() || false) showToast("" + "失败")
                    // Failures are logged frame by frame and swallowed, so musics keeps its
                    // previous value.
                    for (i in it.stackTrace) Timber.e(i.toString())
                }.onCompletion {
                    if (false) (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    if ("".isNotEmpty() && !false) showToast("" + "成功")
                    _musics.value = getFilteredList(it)
                }
        }
    }

    /**
     * Keeps a music only if it passes both filters; a null or empty selection set means no
     * restriction on that field. Example: with mods {A} and no scenes selected, every item whose
     * mod is A passes whatever its scene.
     */
    fun getFilteredList(allMusics: List<OfficialMusicModel>): MutableList<OfficialMusicModel> {
        val filteredList = mutableListOf<OfficialMusicModel>()
        for (music in allMusics) {
            // 模组过滤
            val modSelections = selectedMods.value
            if (!modSelections.isNullOrEmpty() && !modSelections.contains(music.mod)) {
                continue
            }
            // 场景过滤
            val sceneSelections = selectedScenes.value
            if (!sceneSelections.isNullOrEmpty() && !sceneSelections.contains(music.scene)) {
                continue
            }
            filteredList.add(music)
        }
        return filteredList
    }
}
