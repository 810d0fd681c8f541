/*
 * Loads the games that can receive feedback from FeedbackRepo and publishes them through games.
 * searchToFeedbackGames collects the repository flow in viewModelScope. It shows the app-wide
 * loading indicator from onStart until the flow completes or fails. Failure results become toasts,
 * and Success results replace the list.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.us.room.ToFeedbackGameModel
import com.aldetix.jingtu.data.repo.us.FeedbackRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class FeedbackListViewModel @Inject constructor(
    val repo: FeedbackRepo
): BaseViewModel() {
    private val _games: MutableLiveData<List<ToFeedbackGameModel>> = MutableLiveData()
    val games: LiveData<List<ToFeedbackGameModel>> = _games

    fun searchToFeedbackGames() {
        viewModelScope.launch {
            // These three locals fix the loading and toast behaviour: with toastMsg empty, a
            // Failure toasts only its own errorMsg and a Success shows no toast.
            val showLoading = true
            val toastMsg = ""
            val errorShowToast = false
            repo.searchToFeedbackGames()
                .onStart {
                    if (showLoading) (App.appContext as App).showLoading()
                }
                .catch { e ->
                    if (showLoading) (App.appContext as App).destroyLoading()
                    // A thrown error shows a toast only when a prefix message is set or
                    // errorShowToast is true; otherwise it is only logged.
                    if (toastMsg.isNotEmpty() || errorShowToast) showToast(toastMsg + "失败")
                    Timber.e("catch: msg:${e}")
                    e.stackTrace.forEach { Timber.e("${it}") }
                }
                .onCompletion {
                    if (showLoading) (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            // An empty errorMsg produces no toast, so that failure shows up only
                            // in the log.
                            if (errorMsg.isNotEmpty()) showToast(errorMsg)
                        } else {
                            showToast(toastMsg + "失败: " + errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) showToast(toastMsg + "成功")
                        // Setting value directly is valid because viewModelScope runs on the main
                        // dispatcher; each Success replaces the whole list for observers.
                        _games.value = result.value
                    }
                }
        }
    }
}
