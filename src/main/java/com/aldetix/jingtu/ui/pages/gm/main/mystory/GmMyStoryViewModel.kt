/*
 * Keeps the user's story list for display, filtered by the level chosen in selectedLevel.
 * getMyStoryList runs a repository search, shows the app-wide loading indicator while it runs,
 * posts the filtered result to storys and sets toStopRefresh once a result or an error arrives.
 * Changing selectedLevel, or calling restoreList, re-filters the list from repo.getMyStorys()
 * without a new search. Every path into storys goes through getFilteredList, so the level filter
 * is applied the same way each time.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mystory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.StoryInfoResp
import com.aldetix.jingtu.data.repo.gm.GmStoryRepo
import com.aldetix.jingtu.network.data.DataResult

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import timber.log.Timber

class GmMyStoryViewModel @Inject constructor(private val repo: GmStoryRepo) : BaseViewModel() {
    /**
     * Mapped once at construction, so the selections keep the level names present at that time.
     */
    private val modFilterSelections = GameInfoData.storyLevelModelList.map { it.styLevelName }
    fun getModFilterSelections() = modFilterSelections

    val selectedLevel = MutableLiveData<String>()

    private val _storys = MediatorLiveData<List<StoryInfoResp>>()
    val storys: LiveData<List<StoryInfoResp>> = _storys

    val toStopRefresh = MutableLiveData<Boolean>()

    init {
        // Runs on each value set on selectedLevel, even a repeated one, but only while storys has
        // an active observer.
        _storys.addSource(selectedLevel) {
            _storys.value = getFilteredList(repo.getMyStorys())
        }
    }

    fun getMyStoryList(storyName: String = "*") {
        viewModelScope.launch {
            repo.searchMyStoryList(storyName)
                .onStart { (App.appContext as App).showLoading() }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    Timber.e("catch: msg:$err")
                    // The catch ends the flow without rethrowing, so the refresh is ended here.
                    err.stackTrace.forEach { Timber.e(it.toString()) }
                    toStopRefresh.value = true
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        // A failure with an empty message is logged but shows no toast.
                        val errorMsg = result.errorMsg
                        if (errorMsg.isNotEmpty()) {
                            showToast(errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        // The response list is posted filtered by the selected level.
                        _storys.value = getFilteredList(result.value.storyList)
                    }
                    // Set on every result, so the refresh indicator always stops.
                    toStopRefresh.value = true
                }
        }
    }

    /**
     * Replaces storys with the filtered repo.getMyStorys() list rather than the last search
     * response.
     */
    fun restoreList() {
        viewModelScope.launch {
            _storys.value = getFilteredList(repo.getMyStorys())
        }
    }

    // An empty or unset level keeps every story
    fun getFilteredList(allStorys: List<StoryInfoResp>): List<StoryInfoResp> {
        // For example, with stories at levels A, A and B and selectedLevel set to B, one story is
        // kept; the result is a new list either way.
        return allStorys.filter {
            selectedLevel.value.isNullOrEmpty() || it.styLevelName == selectedLevel.value
        }.toMutableList()
    }
}
