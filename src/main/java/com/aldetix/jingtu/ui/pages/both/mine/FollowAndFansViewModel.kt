/*
 * Backs a page with two paged user lists, follow and fans, which come from the same repository
 * search and differ only in the type argument, 0 or 1. Each fetch works out the next page from its
 * page counter, shows the app loading overlay, and on success either replaces or appends the list,
 * updates the shared total and sets the adapter's load-more state. It also writes the count into
 * the tab adapter at index 0 or 1. setTopTitleAdapter must run before any fetch succeeds, because
 * that tab adapter is a lateinit field read on success. updateUserFollowedStt sends a follow-state
 * change and mirrors it into the cached follow list.
 */
package com.aldetix.jingtu.ui.pages.both.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.common.base.setPostValue
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.customview.views.TopTitleAdapterSingle
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Both list fetches write the same _totalNum, so totalNum holds the count from whichever request
 * succeeded last.
 */
class FollowAndFansViewModel @Inject constructor(
    private val userInfoRepo: UserInfoRepo
) : BaseViewModel() {

    //顶部的tab通过传过来的adapter
    private lateinit var topTitleAdapter: TopTitleAdapterSingle

    // 关注列表数据
    private val _myFollowList = MutableLiveData<MutableList<OtherUserModel>>()
    val myFollowList: LiveData<MutableList<OtherUserModel>> = _myFollowList
    /**
     * Holds the last page that loaded successfully, counted from 1; the initial 0 means nothing
     * has loaded yet, so the first fetch asks for page 1.
     */
    val followPageIndex = MutableLiveData<Int>().apply { this.value = 0 }

    //是否结束下拉刷新
    val toStopRefreshFollow = MutableLiveData<Boolean>()


    // 粉丝列表数据
    private val _myFansList = MutableLiveData<MutableList<OtherUserModel>>()
    val myFansList: LiveData<MutableList<OtherUserModel>> = _myFansList
    val fansPageIndex = MutableLiveData<Int>().apply { this.value = 0 }
    /**
     * Set to true when a fans request ends, whether it succeeded, failed or threw, so the view can
     * stop its pull-to-refresh spinner.
     */
    val toStopRefreshFans = MutableLiveData<Boolean>()


    //统计 总数
    private val _totalNum = MutableLiveData<Int?>()
    val totalNum: LiveData<Int?> = _totalNum

    //弹框展示用户信息
    private val _toOpenGmInfoDialog = MutableLiveData<LiveEvent<String>>()
    val toOpenGmInfoDialog: LiveData<LiveEvent<String>> = _toOpenGmInfoDialog

    /**
     * Wraps the id in a LiveEvent and hands it to setPostValue for whoever observes
     * toOpenGmInfoDialog.
     */
    fun openGmInfoDialog(gmId: String) {
        setPostValue(_toOpenGmInfoDialog, LiveEvent(gmId))
    }


    /**
     * Must be called before a fetch succeeds; reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    fun setTopTitleAdapter(adapter: TopTitleAdapterSingle) {
        this.topTitleAdapter = adapter
    }

    /**
     * Throws the same exception if setTopTitleAdapter has not been called yet.
     */
    fun getTopTitleAdatper(): TopTitleAdapterSingle {
        return topTitleAdapter
    }


    /**
     * 获取关注列表
     */
    @JvmOverloads
    fun getFollowList(adapter: FollowAndFansAdapter, isChangeFilter: Boolean = false) {
        // Example: with followPageIndex at 2 and no filter change, page 3 is requested; with
        // isChangeFilter true, page 1 is requested whatever the counter says.
        var pageIndex = followPageIndex.value ?: 0
        if (isChangeFilter) {
            pageIndex = 0
        }
        pageIndex += 1
        // Stored only once the request succeeds, so a failed page is requested again.

        viewModelScope.launch {
            // Both flags are fixed at empty and false, so no success toast is shown and failures
            // only toast the server's own errorMsg.
            val toastMsg = ""
            val errorShowToast = false
            // Type 0 selects the follow list; getFansList passes 1 to the same call.
            userInfoRepo.searchFollowAndFansList(pageIndex, 0).onStart {
                (App.appContext as App).showLoading()
            }.catch { e ->
                (App.appContext as App).destroyLoading()
                // With the fixed flags this toast never shows; a thrown exception is only logged,
                // together with each stack frame.
                if (toastMsg.isNotEmpty() || errorShowToast) {
                    (showToast(toastMsg + "失败"))
                }
                Timber.e("catch: msg:${e}")
                e.stackTrace.forEach {
                    Timber.e(it.toString())
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
                // onCompletion runs after a normal finish and after an exception, so the overlay
                // is hidden and refresh is stopped on every path.
                toStopRefreshFollow.value = true
            }.collectLatest { result ->
                run {
                    // On Failure the list and page counter are left unchanged, so the next
                    // load-more asks for the same page again.
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                (showToast(errorMsg))
                            }
                        } else {
                            (showToast(toastMsg + "失败: $errorMsg"))
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        val resp = result.value
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            (showToast(toastMsg + "成功"))
                        }

                        _totalNum.value = resp.totalCount
                        val gamUserList = resp.gamUserList
                        followPageIndex.value = pageIndex
                        // Page 1 replaces the list. A later page appends into the existing list
                        // object and assigns it back so observers get notified. The !! relies on
                        // an earlier page having loaded.
                        if (pageIndex == 1) {
                            _myFollowList.value = gamUserList
                        } else {
                            val list: MutableList<OtherUserModel> = _myFollowList.value!!
                            list.addAll(gamUserList)
                            _myFollowList.value = list
                        }

                        // Fewer than 10 items is taken as the last page. Example: 7 items ends
                        // load-more and disables it; 10 items completes the current load and keeps
                        // load-more on.
                        if (gamUserList.size < 10) {
                            adapter.loadMoreModule?.loadMoreEnd()
                            adapter.loadMoreModule?.isEnableLoadMore = false
                        } else {
                            adapter.loadMoreModule?.loadMoreComplete() //拉取了
                            adapter.loadMoreModule?.isEnableLoadMore = true
                        }
                        // Tab 0 shows the follow count, e.g. a totalCount of 25 gives "关注(25)";
                        // the whole tab adapter is then redrawn.
                        topTitleAdapter.data[0] = "关注(${resp.totalCount})"
                        topTitleAdapter.notifyDataSetChanged()

                        // The refresh-stop signal is also set on completion, so a failure or caught
                        // exception ends the refresh too.
                        toStopRefreshFollow.value = true

                    }
                }
            }
        }
    }

    /**
     * 获取粉丝列表
     */
    @JvmOverloads
    fun getFansList(adapter: FollowAndFansAdapter, isChangeFilter: Boolean = false) {
        // Same page logic as getFollowList, but it reads and writes fansPageIndex.
        var pageIndex = fansPageIndex.value ?: 0
        if (isChangeFilter) {
            pageIndex = 0
        }
        pageIndex += 1

        viewModelScope.launch {
            val toastMsg = ""
            val errorShowToast = false
            // Type 1 requests the fans list.
            userInfoRepo.searchFollowAndFansList(pageIndex, 1).onStart {
                (App.appContext as App).showLoading()
            }.catch { e ->
                (App.appContext as App).destroyLoading()
                if (toastMsg.isNotEmpty() || errorShowToast) {
                    (showToast(toastMsg + "失败"))
                }
                Timber.e("catch: msg:${e}")
                e.stackTrace.forEach {
                    Timber.e(it.toString())
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
                // Ends the fans refresh after success, failure or exception alike.
                toStopRefreshFans.value = true
            }.collectLatest { result ->
                run {
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                (showToast(errorMsg))
                            }
                        } else {
                            (showToast(toastMsg + "失败: $errorMsg"))
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        val resp = result.value
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            (showToast(toastMsg + "成功"))
                        }

                        _totalNum.value = resp.totalCount
                        val gamUserList = resp.gamUserList
                        fansPageIndex.value = pageIndex
                        if (pageIndex == 1) {
                            _myFansList.value = gamUserList
                        } else {
                            // Appends the new page into the existing fans list; this needs page 1
                            // to have loaded before.
                            val list: MutableList<OtherUserModel> = _myFansList.value!!
                            list.addAll(gamUserList)
                            _myFansList.value = list
                        }

                        // The same 10-item last-page rule as the follow list.
                        if (gamUserList.size < 10) {
                            adapter.loadMoreModule?.loadMoreEnd()
                            adapter.loadMoreModule?.isEnableLoadMore = false
                        } else {
                            adapter.loadMoreModule?.loadMoreComplete() //拉取了
                            adapter.loadMoreModule?.isEnableLoadMore = true
                        }
                        // Tab 1 carries the fans count, so a fans fetch never touches the follow
                        // tab at index 0.
                        topTitleAdapter.data[1] = "粉丝(${resp.totalCount})"
                        topTitleAdapter.notifyDataSetChanged()

                        toStopRefreshFans.value = true

                    }
                }
            }
        }
    }


    //关注或取消关注
    fun updateUserFollowedStt(
        targetUserId: String,
        stt: Int,
        successFun: (() -> Unit)
    ) {
        // Shows the loading overlay while the follow-state change is sent, and hides it on catch
        // and on completion.
        viewModelScope.launch {
            val toastMsg = ""
            val errorShowToast = false
            userInfoRepo.updateUserFollowed(
                targetUserId, stt
            ).onStart {
                (App.appContext as App).showLoading()
            }.catch { e ->
                (App.appContext as App).destroyLoading()
                if ((toastMsg.isNotEmpty() || errorShowToast) ?: false) {
                    (showToast(toastMsg + "失败"))
                }
                Timber.e("catch: msg:${e}")
                e.stackTrace.forEach {
                    Timber.e(it.toString())
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest { result ->
                run {
                    // A Failure only toasts a non-empty server message; the cached list and
                    // successFun are left alone.
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty() ?: true) {
                            if (errorMsg.isNotEmpty()) {
                                (showToast(errorMsg))
                            }
                        } else {
                            (showToast(toastMsg + "失败: $errorMsg"))
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        val response = result.value
                        if (toastMsg.isNotEmpty() == true && !errorShowToast) {
                            (showToast(toastMsg + "成功"))
                        }

                        //处理刷新 body 的修改进来我的那边去
                        _myFollowList.value?.let {
                            for (user in it) {
                                if (user.usrId == targetUserId) {
                                    user.followStt = stt
                                }
                            }
                        }

                        // Runs only after a Success result; after a failure or exception the
                        // caller's callback is never invoked.
                        successFun?.invoke()

                    }
                }
            }
        }
    }


}
