/*
 * Loads invite records from UserInfoRepo and exposes them as LiveData for the UI to observe.
 * getFollowList pages through invited users. It advances followPageIndex before each request. On
 * success it replaces or extends myInviteUserList, updates totalNum and sets the given adapter's
 * load-more state. On any error it rolls the page number back. getInviteUserNum fetches invite
 * counts once and turns them into a three-item list plus a separate value. setTopTitleAdapter must
 * be called before a page loads successfully, because that path refreshes the stored adapter.
 */
package com.aldetix.jingtu.ui.pages.both.main.invite.log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.InviteUserInfoListResp
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class InviteLogViewModel @Inject constructor(
    private val userInfoRepo: UserInfoRepo
) : BaseViewModel() {

    /**
     * Being lateinit, reading this before setTopTitleAdapter throws
     * UninitializedPropertyAccessException, which the success path of getFollowList does.
     */
    private lateinit var topTitleAdapter: InviteLogTopTitleAdapterSingle

    public fun setTopTitleAdapter(adapter: InviteLogTopTitleAdapterSingle) {
        this.topTitleAdapter = adapter
    }

    /**
     * Starts at 0 and is only changed through setSelectPagePosition, so observers see the first
     * page selected until told otherwise.
     */
    private val _selectPagePosition = MutableLiveData(0)
    val selectPagePosition: LiveData<Int> = _selectPagePosition
    fun setSelectPagePosition(position: Int) {
        _selectPagePosition.value = position
    }

    private val _myInviteUserList = MutableLiveData<MutableList<InviteLogModel>>()
    val myInviteUserList: LiveData<MutableList<InviteLogModel>> = _myInviteUserList
    /**
     * Holds the last requested page number; 0 means nothing has been requested yet, so the first
     * call asks for page 1.
     */
    val followPageIndex = MutableLiveData(0)     //关注列表页面
    val toStopRefreshFollow = MutableLiveData<Boolean>()
    private val _totalNum = MutableLiveData<Int>()
    val totalNum: LiveData<Int> = _totalNum

    @JvmOverloads
    fun getFollowList(adapter: MyInviteLogAdapter, isChangeFilter: Boolean = false) {
        var index = followPageIndex.value ?: 0
        if (isChangeFilter) {
            index = 0
        }

        // The page number is stored before the request; a failed request rolls it back.
        index++
        followPageIndex.value = index
        viewModelScope.launch {
            // The repository returns a Flow; catch only handles exceptions thrown upstream of it,
            // and collection below starts the request.
            var data = userInfoRepo.searchInviteUserInfoList(index)
                .onStart {
                    if (false) {
                        (App.appContext as App).showLoading()
                    }

                }.catch { msg ->
                    if (false) {
                        (App.appContext as App).destroyLoading()
                    }

                    if ("".isNotEmpty() || false) {
                        "".plus("失败").showToast()
                    }
                    // The error is logged and not rethrown; the page number is rolled back and the
                    // refresh and load-more states are ended.
                    followPageIndex.value = index - 1
                    toStopRefreshFollow.value = true
                    adapter.loadMoreModule?.loadMoreFail()
                    Timber.e("catch: msg:$msg")
                    msg.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }.onCompletion {
                    if (false) {
                        (App.appContext as App).destroyLoading()
                    }

                }
            // collectLatest cancels handling of an earlier emission if a newer one arrives, so
            // only the latest result finishes updating state.
            data.collectLatest { result ->
                if (result is DataResult.Failure) {
                    val errMsg = result.errorMsg
                    // A failure result shows errMsg as a toast only when it is non-empty, then
                    // logs it and rolls back the page number the same way the catch branch does.
                    if ("".isNullOrEmpty()) {
                        if (errMsg.isNotEmpty()) {
                            errMsg.showToast()
                        }
                    } else {
                        "".plus("失败")
                            .plus(": ${errMsg}").showToast()
                    }
                    Timber.e("fail: ${errMsg}")
                    followPageIndex.value = index - 1
                    toStopRefreshFollow.value = true
                    adapter.loadMoreModule?.loadMoreFail()
                }
                if (result is DataResult.Success<InviteUserInfoListResp>) {
                    val data = result.value
                    if ("".isNotEmpty() && !false) {
                        "".plus("成功")
                            .showToast()
                    }

                    _totalNum.value = data.totalCount
                    val list = data.inviteUserList


                    // Page 1 replaces the list; later pages append to it. If no list is set yet,
                    // the page replaces it instead.
                    if (index == 1 || _myInviteUserList.value == null) {
                        _myInviteUserList.value = list.toMutableList()
                    } else {
                        // addAll changes the list in place, so the same instance is assigned again
                        // on the next line to make LiveData notify its observers.
                        _myInviteUserList.value!!.addAll(list)
                        _myInviteUserList.value = _myInviteUserList.value
                    }
                    // A page shorter than 10 items is treated as the last one. For example, 7
                    // items end loading and disable load-more. Exactly 10 keeps it enabled, so the
                    // next request may return an empty page, which then ends it.
                    if (list.size < 10) {
                        adapter.loadMoreModule?.loadMoreEnd()
                        adapter.loadMoreModule?.isEnableLoadMore = false
                    } else {
                        adapter.loadMoreModule?.loadMoreComplete()
                        adapter.loadMoreModule?.isEnableLoadMore = true
                    }
                    topTitleAdapter.notifyDataSetChanged()
                    // Failure paths also signal the refresh to stop.
                    toStopRefreshFollow.value = true

                }

            }
        }
    }


    private val _myInviteNumList = MutableLiveData<MutableList<InviteNumModel>>()
    val myInviteNumList: LiveData<MutableList<InviteNumModel>> = _myInviteNumList
    private val _myInviteGet = MutableLiveData<Int>()
    val myInviteGet: LiveData<Int> = _myInviteGet
    /**
     * Unlike getFollowList, this keeps no page state and each call simply overwrites both LiveData
     * values.
     */
    fun getInviteUserNum() {
        viewModelScope.launch {
            var data = userInfoRepo.searchInviteNumInfo()
                .onStart {
                    if (false) {
                        (App.appContext as App).showLoading()
                    }

                }.catch { msg ->
                    if (false) {
                        (App.appContext as App).destroyLoading()
                    }

                    if ("".isNotEmpty() || false) {
                        "".plus("失败").showToast()
                    }
                    // Errors are only logged here, so myInviteNumList and myInviteGet keep
                    // whatever values they held before.
                    Timber.e("catch: msg:$msg")
                    msg.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }.onCompletion {
                    if (false) {
                        (App.appContext as App).destroyLoading()
                    }

                }
            data.collectLatest { result ->
                if (result is DataResult.Failure) {
                    val errMsg = result.errorMsg
                    if ("".isNullOrEmpty()) {
                        if (errMsg.isNotEmpty()) {
                            errMsg.showToast()
                        }
                    } else {
                        "".plus("失败")
                            .plus(": ${errMsg}").showToast()
                    }
                    Timber.e("fail: ${errMsg}")
                }
                if (result is DataResult.Success<InviteNumModel>) {
                    val data = result.value
                    if ("".isNotEmpty() && !false) {
                        "".plus("成功")
                            .showToast()
                    }

                    // The three counts are stored in fixed order, each in the usrInviteOne field.
                    // For example, usrInviteTwo = 5 becomes the second item with usrInviteOne = 5,
                    // so observers must tell the levels apart by position.
                    val list = mutableListOf<InviteNumModel>()
                    list.add(InviteNumModel(usrInviteOne = data.usrInviteOne))
                    list.add(InviteNumModel(usrInviteOne = data.usrInviteTwo))
                    list.add(InviteNumModel(usrInviteOne = data.usrInviteThree))
                    _myInviteNumList.value = list

                    _myInviteGet.value = data.usrInviteGet


                }

            }
        }
    }
}
