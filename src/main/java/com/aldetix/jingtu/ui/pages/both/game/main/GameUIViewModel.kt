/*
 * Loads the games awaiting feedback from the feedback repository and publishes them as LiveData.
 * It also holds observable flags and one-shot events for the game screen's bottom bar, menu,
 * keyboard and chat input. searchToFeedbackGames collects the repository flow in viewModelScope
 * and shows the app-wide loading indicator when collection starts. The indicator is removed on
 * completion or error. A success replaces the games list, while a failure is logged and may raise
 * a toast.
 */
package com.aldetix.jingtu.ui.pages.both.game.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.us.room.ToFeedbackGameModel
import com.aldetix.jingtu.data.repo.us.FeedbackRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.game.bottommenu.BottomLayoutManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber
import javax.inject.Inject

class GameUIViewModel @Inject constructor(val feedRepo: FeedbackRepo) : BaseViewModel() {
    /**
     * Backing list, written in this class only by searchToFeedbackGames; outside code reads it
     * through games.
     */
    internal val _games = MutableLiveData<List<ToFeedbackGameModel>>()
    val games: LiveData<List<ToFeedbackGameModel>> = _games

    var bottomLayoutManager = BottomLayoutManager()

    val isBottomBarVisible = MutableLiveData<Boolean>(true)
    val isKeyBoardVisible = MutableLiveData<Boolean>(false)
    val isBottomMenuVisible = MutableLiveData<Boolean>(false)
    val bottomMenuCurrentItem = MutableLiveData<Int>(0)
    val bottomMenuHeight = MutableLiveData<Int>()
    val toScrollToBottom = MutableLiveData<LiveEvent<Boolean>>()
    val isChatInputLayoutVisible = MutableLiveData<Boolean>(true)
    val toUnselectTabs = MutableLiveData<LiveEvent<Boolean>>()
    val toCloseFeedbackNotify = MutableLiveData<LiveEvent<Boolean>>()
    val toCloseFeedbackNotifyThread = MutableLiveData<LiveEvent<Boolean>>()
    val toShowFeedbackGuide = MutableLiveData<LiveEvent<Boolean>>()

    /**
     * These three locals fix how this call reports results: the loading indicator is shown, the
     * action name is empty and the success/error toast flag is off.
     */
    fun searchToFeedbackGames() {
        val showLoadingDialog = true
        val actionName = ""
        val showSuccessOrErrorToast = false

        // Launching in viewModelScope ties collection to the view model's lifetime and runs it on
        // the main dispatcher, which lets _games.value be set directly below.
        viewModelScope.launch {
            feedRepo.searchToFeedbackGames()
                .onStart {
                    if (showLoadingDialog) (App.appContext as App).showLoading()
                }
                .catch { e ->
                    if (showLoadingDialog) (App.appContext as App).destroyLoading()
                    if (actionName.isNotEmpty() || showSuccessOrErrorToast) {
                        showToast("${actionName}失败")
                    }
                    Timber.e("catch: msg:$e")
                    // Each stack frame is logged as a separate error entry.
                    e.stackTrace.forEach {
                        Timber.e(it.toString())
                    }

                }
                .onCompletion {
                    if (showLoadingDialog) (App.appContext as App).destroyLoading()
                }.collectLatest {
                    if (it is DataResult.Failure) {
                        val errorMsg = it.errorMsg
                        // With an empty actionName, the raw error message is shown on its own, and
                        // only if it has text.
                        if (actionName.isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast("${actionName}失败: $errorMsg")
                        }
                        Timber.e("fail: $errorMsg")

                    }

                    if (it is DataResult.Success) {
                        val l = it.value
                        if (actionName.isNotEmpty() && !showSuccessOrErrorToast) {
                            showToast("${actionName}成功")
                        }
                        _games.value = l
                    }
                }
        }
    }
}
