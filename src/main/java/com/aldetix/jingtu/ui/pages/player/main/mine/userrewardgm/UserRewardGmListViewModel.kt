/*
 * Loads a paged list of user reward records from UserInfoRepo and publishes it, with a total
 * count, to the view through LiveData. getFollowList works out the next page from followPageIndex,
 * or restarts at page 1 when the filter changes, then collects the repository flow in
 * viewModelScope. Page 1 shows and hides the app-wide loading indicator, and later pages are
 * appended to the current list. Every outcome stops the view's refresh indicator and updates the
 * passed adapter's load-more state, so the caller should pass the adapter that shows myFollowList.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.userrewardgm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.UserRewardGmListResp
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class UserRewardGmListViewModel @Inject constructor(
    private val userInfoRepo: UserInfoRepo
) : BaseViewModel() {

    private val _myFollowList = MutableLiveData<List<UserRewardGmListModel>>()
    val myFollowList: LiveData<List<UserRewardGmListModel>> = _myFollowList
    /**
     * Holds the last page requested; starting at 0 makes the first call ask for page 1.
     */
    val followPageIndex: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = 0
    }

    /**
     * Only ever set to true here, after a success, a failure or an exception.
     */
    val toStopRefreshFollow = MutableLiveData<Boolean>()

    private val _totalNum = MutableLiveData<Int>()
    val totalNum: LiveData<Int> = _totalNum

    fun getFollowList(
        adapter: UserRewardGmListAdapter,
        isChangeFilter: Boolean
    ) {
        // Example: a stored index of 2 with isChangeFilter false requests page 3, while
        // isChangeFilter true requests page 1 whatever the stored index.
        var curIndex = followPageIndex.value ?: 0
        if (isChangeFilter) {
            curIndex = 0
        }
        val page = ++curIndex
        // The index is advanced before the request is made; a failed request steps it back.
        followPageIndex.value = page

        viewModelScope.launch {
            userInfoRepo.searchUserRewardGmList(page, 0)
                .onStart {
                    // Only the first page shows the app-wide loading indicator, and onCompletion
                    // hides it again for that same page.
                    if (page == 1) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { e ->
                    if (page == 1) {
                        (App.appContext as App).destroyLoading()
                    }
                    val hintWithError = ""
                    if (hintWithError.isNotEmpty() || false) {
                        showToast("${hintWithError}失败")
                    }
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach {
                        Timber.e("$it")
                    }
                    // Steps back only if no newer request has moved the index since, so a late
                    // failure does not undo a later page.
                    if (followPageIndex.value == page) followPageIndex.value = page - 1
                    toStopRefreshFollow.value = true
                    adapter.loadMoreModule?.loadMoreFail()
                }
                .onCompletion {
                    if (page == 1) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest {
                    when (it) {
                        is DataResult.Failure -> {
                            with(it) {
                                val hintWithError = ""
                                if (hintWithError.isEmpty()) {
                                    if (errorMsg.isNotEmpty()) {
                                        showToast(errorMsg)
                                    }
                                } else {
                                    showToast("${hintWithError}失败: $errorMsg")
                                }
                                Timber.e("fail: $errorMsg")
                            }
                            if (followPageIndex.value == page) followPageIndex.value = page - 1
                            toStopRefreshFollow.value = true
                            adapter.loadMoreModule?.loadMoreFail()
                        }

                        else -> {

                        }
                    }
                    // A Success result is handled here, apart from the when above, and its value
                    // is read through an unchecked cast to UserRewardGmListResp.
                    if (it is DataResult.Success<*>) {
                        val valuePlaceHolder: UserRewardGmListResp
                        with(it as DataResult.Success<UserRewardGmListResp>) {
                            valuePlaceHolder = value
                            val hintWithError = ""
                            if (hintWithError.isNotEmpty() && !false) {
                                showToast("${hintWithError}成功")
                            }
                        }
                        // The total count is republished from each page's response, not only from
                        // the first.
                        _totalNum.value = valuePlaceHolder.totalCount
                        val valueData = valuePlaceHolder.userRewardGmList
                        // Page 1 replaces the list. Later pages append in place and republish the
                        // same list object, so a page 1 result must already be held and must be a
                        // mutable list.
                        if (page == 1) {
                            _myFollowList.value = valueData
                        } else {
                            val tmpList = _myFollowList.value!! as MutableList<UserRewardGmListModel>
                            tmpList.addAll(valueData)
                            _myFollowList.value = tmpList
                        }
                        // A page with fewer than 10 entries means there is nothing more to load
                        if (valuePlaceHolder.userRewardGmList.size < 10) {
                            // Example: a page of 7 entries ends load-more and turns it off, while
                            // a page of 10 completes it and keeps it on.
                            adapter.loadMoreModule?.loadMoreEnd(false)
                            adapter.loadMoreModule?.isEnableLoadMore = false
                        } else {
                            adapter.loadMoreModule?.loadMoreComplete()
                            adapter.loadMoreModule?.isEnableLoadMore = true
                        }
                        // A failure or exception also tells the view to stop its refresh indicator.
                        toStopRefreshFollow.value = true
                    }
                }
        }
    }

}
