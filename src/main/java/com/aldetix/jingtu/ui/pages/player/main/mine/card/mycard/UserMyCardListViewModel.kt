/*
 * Loads the user's card lists from PayRepo and publishes them through two LiveData streams for the
 * UI to observe. Both loaders run the same flow chain in viewModelScope. They differ only in the
 * argument passed to searchMyCardList (0 or 1) and in which LiveData receives the result. Each
 * call shows the app-wide loading indicator when the flow starts and dismisses it when the flow
 * finishes. A success replaces the whole list, while failures and exceptions leave the last
 * published list unchanged.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card.mycard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.PayRepo
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class UserMyCardListViewModel @Inject constructor(
    private val payRepo: PayRepo
): BaseViewModel() {


    /**
     * Written only from the collector in getMyCardList, which runs on the main thread under
     * viewModelScope. The public read-only view keeps observers from writing to it.
     */
    private val _myCardList = MutableLiveData<List<UserMyCardListModel>>()
    val myCardList : LiveData<List<UserMyCardListModel>> = _myCardList


    /**
     * Fed only by getMyCardHistoryList, with the same replace-on-success rule.
     */
    private val _myHistoryCardList = MutableLiveData<List<UserMyCardListModel>>()
    val myHistoryCardList : LiveData<List<UserMyCardListModel>> = _myHistoryCardList

    // JVM name apart from the getter of myCardList
    @JvmName("getMyCardList_2")
    fun getMyCardList() {
        // The collection is cancelled with the ViewModel, so a result arriving after the screen is
        // cleared is never delivered.
        viewModelScope.launch {
            payRepo.searchMyCardList(0)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    // Exceptions thrown upstream stop here and are logged frame by frame, so the
                    // coroutine does not crash and no list is published.
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    when(it) {
                        is DataResult.Success -> {
                            // Replaces the previous list wholesale, so a call returning two cards
                            // leaves exactly those two.
                            _myCardList.value = it.value.usrCardInfoList
                        }
                        is DataResult.Failure -> {
                            val errorMsg = it.errorMsg
                            // An empty error message gets no toast, only the log line below.
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                            Timber.e("fail: $errorMsg")
                        }
                    }
                }
        }
    }

    fun getMyCardHistoryList() {
        viewModelScope.launch {
            // Same chain as getMyCardList, except for the argument 1 and the target LiveData.
            payRepo.searchMyCardList(1)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    when(it) {
                        is DataResult.Success -> {
                            _myHistoryCardList.value = it.value.usrCardInfoList
                        }
                        is DataResult.Failure -> {
                            val errorMsg = it.errorMsg
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                            Timber.e("fail: $errorMsg")
                        }
                    }
                }
        }
    }

}
