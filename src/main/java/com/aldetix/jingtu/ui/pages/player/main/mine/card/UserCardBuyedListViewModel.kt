/*
 * Loads a paged list of bought user cards from UserInfoRepo and publishes it through LiveData for
 * a list screen. getFollowList works out the next page from followPageIndex and advances that
 * index before the request. It then collects the repository flow in viewModelScope. Page 1
 * replaces the list and shows the app-wide loading dialog, while later pages append to it. Each
 * result drives the adapter's load-more state and sets toStopRefreshFollow. On failure the page
 * index is rolled back so the same page is asked for again.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class UserCardBuyedListViewModel @Inject constructor(
    private val userInfoRepo: UserInfoRepo
) : BaseViewModel() {

    /**
     * Holds the rows gathered so far. Later pages change this same list in place, so a page-1 load
     * must have set it first.
     */
    private val _myFollowList = MutableLiveData<MutableList<UserCardBuyedListModel>>()
    val myFollowList: LiveData<MutableList<UserCardBuyedListModel>> = _myFollowList

    /**
     * Last page requested, 0 before any load. It is advanced before each request and stepped back
     * when a request fails.
     */
    val followPageIndex = MutableLiveData<Int>().apply { value = 0 }

    /**
     * Set to true after every finished or failed request and never set to false here, so observers
     * must treat each emission as a signal.
     */
    val toStopRefreshFollow = MutableLiveData<Boolean>()

    private val _totalNum = MutableLiveData<Int>()
    val totalNum: LiveData<Int> = _totalNum

    /**
     * @param isChangeFilter 是否切换了筛选条件
     */
    fun getFollowList(adapter: UserCardBuyedListAdapter,isChangeFilter: Boolean) {
        // Example: index 2 with isChangeFilter false asks for page 3, while isChangeFilter true
        // asks for page 1 and the list is replaced.
        var index = followPageIndex.value ?: 0
        if (isChangeFilter) {//重新从第1页开始加载
            index = 0
        }
        val page = index + 1
        // The index moves before the launch, so a second call made while this one is running asks
        // for the page after it.
        followPageIndex.value = page

        viewModelScope.launch {
            // 只有第一页显示加载框
            val showLoading = page == 1
            val toastMsg = ""
            val errorShowToast = false
            userInfoRepo.searchUserCardBuyedList(page, 0)
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { e ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                    // The index is stepped back only if no later call has moved it. For example, a
                    // failed page 3 resets it to 2 so the next call asks for page 3 again.
                    if (followPageIndex.value == page) followPageIndex.value = page - 1
                    toStopRefreshFollow.value = true
                    adapter.loadMoreModule?.loadMoreFail()
                }
                .onCompletion {
                    // Runs after a success, a failure or a caught error, so the page-1 loading
                    // dialog is closed in each case.
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest {
                    when (it) {
                        is DataResult.Success -> {
                            if (toastMsg.isNotEmpty() && !errorShowToast) {
                                showToast(toastMsg + "成功")
                            }
                            _totalNum.value = it.value.totalCount
                            val datas = it.value.cardBuyedList
                            if (page == 1) {
                                _myFollowList.value = datas.toMutableList()
                            } else {
                                // The !! needs page 1 to have set the list. Assigning the same
                                // instance again makes LiveData tell observers about the added
                                // rows.
                                _myFollowList.value!!.addAll(datas)
                                _myFollowList.value = _myFollowList.value
                            }
                            val dataSize = datas.size
                            // Fewer than 10 rows is taken as the last page, so 7 rows ends and
                            // disables load-more. A full final page of 10 keeps it on until a
                            // later, shorter page arrives.
                            if (dataSize < 10) {
                                adapter.loadMoreModule?.loadMoreEnd()
                                adapter.loadMoreModule?.isEnableLoadMore = false
                            } else {
                                adapter.loadMoreModule?.loadMoreComplete()
                                adapter.loadMoreModule?.isEnableLoadMore = true
                            }
                            // 通知UI停止刷新动画
                            toStopRefreshFollow.value = true
                        }
                        is DataResult.Failure -> {
                            val errorMsg = it.errorMsg
                            if (toastMsg.isEmpty()) {
                                if (errorMsg.isNotEmpty()) {
                                    showToast(errorMsg)
                                }
                            } else {
                                showToast("${toastMsg}失败: $errorMsg")
                            }
                            Timber.e("fail: $errorMsg")
                            // Same rollback as in catch, so a server-reported failure retries this
                            // page instead of skipping it.
                            if (followPageIndex.value == page) followPageIndex.value = page - 1
                            toStopRefreshFollow.value = true
                            adapter.loadMoreModule?.loadMoreFail()
                        }
                    }
                }
        }
    }
}
