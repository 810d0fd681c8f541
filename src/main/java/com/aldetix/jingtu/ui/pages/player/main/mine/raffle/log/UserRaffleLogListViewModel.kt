/*
 * Loads a user's raffle log page by page from UserInfoRepo into LiveData for a screen with a
 * load-more adapter. Each getFollowList call advances followPageIndex, or restarts at page 1 when
 * the filter changes, and requests that page. Page 1 replaces the list and later pages are
 * appended. On a failure result or an exception, the index is rolled back and the adapter is told
 * the load failed. toStopRefreshFollow is set in every outcome so the UI can end its refresh.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle.log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class UserRaffleLogListViewModel @Inject constructor(
    private val payRepo: UserInfoRepo
) : BaseViewModel() {

    private val _myFollowList = MutableLiveData<List<UserRaffleLogListModel>>()
    val myFollowList: LiveData<List<UserRaffleLogListModel>> = _myFollowList

    /**
     * Holds the last page requested, so starting at 0 makes the first call request page 1.
     */
    val followPageIndex = MutableLiveData<Int>().apply {
        this.value = 0
    }
    val toStopRefreshFollow = MutableLiveData<Boolean>()
    private val _totalNum = MutableLiveData<Int>()
    val totalNum: LiveData<Int> = _totalNum

    fun getFollowList(
        adapter: UserRaffleLogListAdapter,
        isChangeFilter: Boolean
    ) {
        // Example: if the index is 3, a filter change gives nextPage 0 then 1, so the list is
        // replaced; without a filter change the call asks for page 4 and appends.
        var nextPage = followPageIndex.value ?: 0
        val toastMsg = ""
        val errorShowToast = false

        if (isChangeFilter) {
            nextPage = 0
        }
        nextPage++
        followPageIndex.value = nextPage

        viewModelScope.launch {
            payRepo.searchUserRaffleLogList(nextPage)
                .onStart {
                    // The full-screen loading indicator is used only for the first page, and later
                    // pages rely on the adapter's load-more footer.
                    if (nextPage == 1) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { e ->
                    if (nextPage == 1) {
                        (App.appContext as App).destroyLoading()
                    }
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:" + e)
                    for (i in e.stackTrace) {
                        Timber.e(i.toString())
                    }
                    // Steps back only if no newer call has already moved the index, so a later
                    // request's page number is not overwritten, and the next load retries the same
                    // page.
                    if (followPageIndex.value == nextPage) followPageIndex.value = nextPage - 1
                    toStopRefreshFollow.value = true
                    // Marks the footer as failed so the user can trigger the same page again.
                    adapter.loadMoreModule?.loadMoreFail()
                }
                .onCompletion {
                    if (nextPage == 1) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errMsg = result.errorMsg
                        if (toastMsg.isNotEmpty()) {
                            showToast(toastMsg + "失败: $errMsg")
                        } else {
                            if (errMsg.isNotEmpty()) {
                                showToast(errMsg)
                            }
                        }
                        Timber.e("fail: $errMsg")
                        // Same rollback as the exception path, applied to a failure result from
                        // the repository.
                        if (followPageIndex.value == nextPage) followPageIndex.value = nextPage - 1
                        toStopRefreshFollow.value = true
                        adapter.loadMoreModule?.loadMoreFail()
                    }
                    if (result is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        result.value.apply resp@{
                            // The total is refreshed from every successful page, not only the
                            // first.
                            _totalNum.value = this.totalCount
                            if (nextPage == 1) {
                                _myFollowList.value = this.raffleLoglist
                            } else {
                                // Appends in place by treating the current list as a MutableList,
                                // then reassigns it so observers are notified; this needs an
                                // earlier page 1 to have set a list.
                                _myFollowList.value = _myFollowList.value!!.apply {
                                    this as MutableList
                                    this.addAll(this@resp.raffleLoglist)
                                }
                            }
                            // fewer than a full page (10) means there is nothing more to load
                            if (this.raffleLoglist.size < 10) {
                                // For example, 7 items ends paging and disables load-more, while
                                // exactly 10 keeps it enabled for the next page.
                                adapter.loadMoreModule?.loadMoreEnd(false)
                                adapter.loadMoreModule?.isEnableLoadMore = false
                            } else {
                                adapter.loadMoreModule?.loadMoreComplete()
                                adapter.loadMoreModule?.isEnableLoadMore = true
                            }
                        }
                        // A failure or exception sets this too.
                        toStopRefreshFollow.value = true
                    }
                }
        }
    }
}
