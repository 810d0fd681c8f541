/*
 * Loads a paged reward list from OtherGmRepo and exposes it to a view through LiveData.
 * getFollowList works out the next page from followPageIndex and requests it, showing the app-wide
 * loading indicator while the flow runs. On success it replaces or extends the list, publishes the
 * total count and sets the adapter's load-more state. On either failure path it steps the page
 * index back, signals the view to stop refreshing and marks load-more as failed. It writes
 * LiveData values directly, so it must be called from the main thread.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine.gmreward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.gm.main.workbench.othergm.OtherGmRepo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class GmRewardListViewModel @Inject constructor(
    private val userInfoRepo: OtherGmRepo
) : BaseViewModel() {

    /*------------------------关注页------------------------*/
    private val _myFollowList = MutableLiveData<MutableList<GmRewardListModel>>()
    private val myFollowList: LiveData<MutableList<GmRewardListModel>> = _myFollowList
    fun getMyFollowList(): LiveData<MutableList<GmRewardListModel>> {
        return myFollowList
    }

    /**
     * Holds the last page requested. It starts at 0 so the first call asks for page 1, and it is
     * handed out mutable so the view can reset it.
     */
    private val followPageIndex = MutableLiveData<Int>().apply {
        value = 0
    }
    fun getFollowPageIndex(): MutableLiveData<Int> {
        return followPageIndex
    }


    /**
     * Set to true when any request finishes, whether it succeeded or failed. Nothing here ever
     * sets it back to false.
     */
    private val toStopRefreshFollow = MutableLiveData<Boolean>()
    fun getToStopRefreshFollow(): MutableLiveData<Boolean> {
        return toStopRefreshFollow
    }

    private val _totalNum = MutableLiveData<Int>()
    private val totalNum: LiveData<Int> = _totalNum
    fun getTotalNum(): LiveData<Int> {
        return totalNum
    }


    fun getFollowList(
        adapter: GmRewardListAdapter,
        isChangeFilter: Boolean
    ) {

        // For example, with the index at 3, a filter change gives curPage 1, while a plain
        // load-more gives 4.
        var curPage = followPageIndex.value ?: 0
        if (isChangeFilter) {
            curPage = 0
        }
        curPage += 1
        // The index is advanced before the request runs. A failed request steps it back.
        followPageIndex.value = curPage


        viewModelScope.launch {
            userInfoRepo.searchGmRewardList(
                curPage,
                0
            ).onStart {
                (App.appContext as App).showLoading()
            }.catch { exception ->
                (App.appContext as App).destroyLoading()
                // No toast text and no error toast requested for this call
                if ("".isNotEmpty() || false) {
                    showToast("${""}失败")
                }
                Timber.e("catch: msg:$exception")
                exception.stackTrace.forEach {
                    Timber.e(it.toString())
                }
                // The index is rolled back only if no later call has moved it since. For example,
                // if a request for page 2 fails while the index is still 2, the index returns to
                // 1. If a newer call has already set it to 3, it is left alone.
                if (followPageIndex.value == curPage) followPageIndex.value = curPage - 1
                toStopRefreshFollow.value = true
                adapter.loadMoreModule?.loadMoreFail()
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest {
                // collectLatest cancels the handling of an older emission when a newer one
                // arrives.
                when (it) {
                    is DataResult.Failure -> {
                        val errorMsg = it.errorMsg
                        if ("".isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast("${""}失败: $errorMsg")
                        }

                        Timber.e("fail: $errorMsg")
                        if (followPageIndex.value == curPage) followPageIndex.value = curPage - 1
                        toStopRefreshFollow.value = true
                        adapter.loadMoreModule?.loadMoreFail()
                    }
                    is DataResult.Success -> {
                        if ("".isNotEmpty() && !false) {
                            showToast("${""}成功")
                        }
                        val newModelList = it.value
                        _totalNum.value =  newModelList.totalCount
                        newModelList.gmRewardList.apply {
                            // Page 1 replaces the whole list, so a refresh or filter change drops
                            // the old rows. Later pages are added to the same list instance, which
                            // is then reassigned so that observers fire.
                            if (curPage == 1) {
                                _myFollowList.value = this.toMutableList()
                            } else {
                                // This assumes an earlier page-1 success has already filled the
                                // list.
                                val currentList = _myFollowList.value!!
                                currentList.addAll(this)
                                _myFollowList.value = currentList
                            }
                            // A page with fewer than 10 rows is taken as the last one. For
                            // example, 7 rows ends load-more and disables it, while exactly 10
                            // rows keeps it enabled for another request.
                            if (this.size < 10) {
                                adapter.loadMoreModule?.loadMoreEnd()
                                adapter.loadMoreModule?.isEnableLoadMore = false
                            } else {
                                adapter.loadMoreModule?.loadMoreComplete()
                                adapter.loadMoreModule?.isEnableLoadMore = true
                            }
                            // Tells the view to stop its refresh indicator (a failure does too).
                            toStopRefreshFollow.value = true
                        }
                    }
                }
            }
        }

    }

}
