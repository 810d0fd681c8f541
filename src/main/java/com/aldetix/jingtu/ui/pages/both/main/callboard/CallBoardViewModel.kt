/*
 * Loads call-board notices from the repository one page at a time and publishes them through
 * LiveData to a list screen. Each searchNotice call advances pageIndex and collects the repository
 * flow. Page 1 replaces the list and later pages append to it. refreshData resets the counter so
 * that the next search requests page 1. The two stop flags tell the view to end its refresh and
 * load-more indicators, and finishedLoading reports a short page.
 */
package com.aldetix.jingtu.ui.pages.both.main.callboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.CallBoardNoticeModel
import com.aldetix.jingtu.data.repo.EnumRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CallBoardViewModel @Inject constructor(
    private val repo: EnumRepo
) : BaseViewModel() {

    private val _notices = MutableLiveData<List<CallBoardNoticeModel>>()
    val notices: LiveData<List<CallBoardNoticeModel>> = _notices

    private val _stopRefreshing = MutableLiveData<Boolean>()
    val stopRefreshing: LiveData<Boolean> = _stopRefreshing

    private val _stopLoading = MutableLiveData<Boolean>()
    val stopLoading: LiveData<Boolean> = _stopLoading

    private val _finishedLoading = MutableLiveData<Boolean>()

    val finishedLoading: LiveData<Boolean> = _finishedLoading

    /**
     * Holds the number of the last requested page, where 0 means no page has been requested yet.
     */
    var pageIndex: Int = 0

    /**
     * The index is incremented before the request, so the first call after construction or after
     * refreshData asks for page 1.
     */
    fun searchNotice(){
        pageIndex += 1
        viewModelScope.launch {
            // The global loading indicator is not shown for notice searches
            val showLoading = false
            repo.searchCallBoard(pageIndex)
                .onStart {
                    if (showLoading)  (App.appContext as App).showLoading()
                }
                .catch {
                    if (showLoading)  (App.appContext as App).destroyLoading()
                    // A thrown exception undoes the increment, so the next search asks for the
                    // same page again.
                    pageIndex -= 1
                    _stopRefreshing.value = true
                    _stopLoading.value = true
                    showToast("搜索公告失败: ${it.message}")
                }
                .onCompletion {
                    if (showLoading)  (App.appContext as App).destroyLoading()
                }
                .collectLatest { it ->
                    _stopRefreshing.value = true
                    _stopLoading.value = true
                    when (it){
                        is DataResult.Failure -> it.run {
                            // A Failure result only shows a toast, and pageIndex keeps its
                            // increment.
                            showToast("搜索公告失败: $errorMsg")
                        }
                        is DataResult.Success -> it.run {
                            // Page 1 replaces the list with a mutable copy. Later pages append to
                            // that same list and reassign it so that observers are notified.
                            if (pageIndex == 1) {
                                _notices.value = value.toMutableList()
                            } else {
                                _notices.value = (notices.value!! as MutableList<CallBoardNoticeModel>).apply {
                                    addAll(value)
                                }
                            }
                            // A page with fewer than 10 items, for example 7, marks the end of the
                            // data. A full page of 10 leaves finishedLoading unchanged.
                            if (value.size < 10) {
                                _finishedLoading.value = true
                            }
                        }
                    }
                }
        }
    }

    fun refreshData() {
        pageIndex = 0
        searchNotice()
    }
}
