/*
 * Loads a paged list of user records from PayRepo for a list screen, exposes it as LiveData, and
 * drives the adapter's load-more state. Each getFollowList call advances followPageIndex and
 * fetches that page. Page 1 replaces the list and later pages are appended to it. On failure the
 * index is rolled back so the same page is requested again. totalNum carries the server's total
 * count, and toStopRefreshFollow tells the UI to end its refresh indicator after every outcome.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.jingchenlog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.UserJingchenListResp
import com.aldetix.jingtu.data.repo.PayRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class UserJingchenListViewModel @Inject constructor(
    private val payRepo: PayRepo
) : BaseViewModel() {

    private val _myFollowList = MutableLiveData<MutableList<UserJingchenListModel>>()
    val myFollowList = _myFollowList as LiveData<MutableList<UserJingchenListModel>>
    /**
     * Holds the last page requested, starting at 0 so the first call asks for page 1.
     */
    val followPageIndex = MutableLiveData<Int>().apply { value = 0 }
    val toStopRefreshFollow = MutableLiveData<Boolean>()

    private val _totalNum = MutableLiveData<Int>()
    val totalNum = _totalNum as LiveData<Int>

    fun getFollowList(adapter: UserJingchenListAdapter, isChangeFilter: Boolean){
        var page = followPageIndex.value ?: 0
        // A filter change restarts paging: with a stored index of 3, this requests page 1 and
        // stores 1.
        if (isChangeFilter) page = 0
        followPageIndex.value = page + 1


        // The app-wide loading indicator appears only for the first page, not for load-more
        // requests.
        val showLoading: Boolean = page + 1 == 1
        val loadingText: String = ""
        val showLoadingDialog: Boolean = false
        viewModelScope.launch {

            payRepo.searchUserJingchenList(page + 1)
                .onStart {
                    if (showLoading) (App.appContext as App).showLoading()
                }
                .catch {
                    if (showLoading) (App.appContext as App).destroyLoading()
                    loadingText.run {
                        if (isNotEmpty() || showLoadingDialog) showToast("${loadingText}失败")
                    }
                    Timber.e("catch: msg:" + it)
                    for (message in it.stackTrace) Timber.e("" + message)
                    // Rolls back only if no later call has moved the index, so a failed page 2
                    // leaves it at 1 and the next call retries page 2.
                    if (followPageIndex.value == page + 1) followPageIndex.value = page
                    toStopRefreshFollow.value = true
                    adapter.loadMoreModule?.loadMoreFail()
                }
                .onCompletion {
                    if (showLoading) (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    if (it is DataResult.Failure) {
                        val error = it.errorMsg
                        loadingText.run {
                            if (isEmpty()) { if (error.isNotEmpty()) showToast(error) }
                            else showToast("${loadingText}失败: $error")
                        }
                        Timber.e("fail: $error")
                        if (followPageIndex.value == page + 1) followPageIndex.value = page
                        toStopRefreshFollow.value = true
                        adapter.loadMoreModule?.loadMoreFail()
                    }
                    if (it is DataResult.Success) {
                        loadingText.run { if (isNotEmpty() && !showLoadingDialog) showToast("${loadingText}成功") }
                        val data = it.value
                        _totalNum.value = data.totalCount
                        val list = data.userAssetList
                        if (page + 1 == 1) {
                            _myFollowList.value = list
                        } else {
                            // Appending mutates the current list and reassigns it so observers are
                            // notified; it requires an earlier page 1 result to be present.
                            _myFollowList.value!!.run {
                                this.addAll(list)
                                _myFollowList.value = this
                            }
                        }
                        // A page with fewer than 10 items is treated as the last one, so load-more
                        // is ended and disabled; a page of 10 or more re-enables it.
                        if (list.size < 10) {
                            adapter.loadMoreModule?.loadMoreEnd()
                            adapter.loadMoreModule?.isEnableLoadMore = false
                        } else {
                            adapter.loadMoreModule?.loadMoreComplete()
                            adapter.loadMoreModule?.isEnableLoadMore = true
                        }
                        // Set on success as well as on both failure paths, so the refresh
                        // indicator stops whatever the outcome.
                        toStopRefreshFollow.value = true
                    }
                }
        }
    }

}
