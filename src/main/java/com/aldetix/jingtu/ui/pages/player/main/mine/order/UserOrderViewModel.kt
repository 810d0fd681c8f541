/*
 * Backs a paged order list with year and month filters and a follow action on the people in those
 * orders. getUserOrderList turns the selected filter labels into numbers, asks the repository for
 * the next page, and then either replaces or extends _myOrderList and sets the adapter's load-more
 * state. updateUserFollowedStt sends a follow status change and, on success, writes the new status
 * into the orders already loaded. Both requests share the app-wide loading overlay, which is shown
 * on start and hidden on completion and in catch. myRoomPageIndex holds the page reached so far.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderModel

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import timber.log.Timber

class UserOrderViewModel @Inject constructor(private val userInfoRepo: UserInfoRepo):BaseViewModel(){

    /**
     * Maps each displayed month label to the number sent to the server. "全部" maps to 0, and
     * insertion order is kept so the labels stay in calendar order.
     */
    val monthFilterSelections = linkedMapOf(
        "全部" to 0,
        "一月" to 1,
        "二月" to 2,
        "三月" to 3,
        "四月" to 4,
        "五月" to 5,
        "六月" to 6,
        "七月" to 7,
        "八月" to 8,
        "九月" to 9,
        "十月" to 10,
        "十一月" to 11,
        "十二月" to 12
    )
    /**
     * These hold label keys of the two maps, not numbers, and both start at "全部", which resolves
     * to 0.
     */
    val selectedMonth = MutableLiveData<String>("全部")
    val selectedYear = MutableLiveData<String>("全部")

    /**
     * Same scheme for years: "全部" maps to 0, and every other label maps to the year it names.
     */
    val yearFilterSelections = linkedMapOf(
        "全部" to 0,
        "2021" to 2021,
        "2022" to 2022,
        "2023" to 2023,
        "2024" to 2024,
        "2025" to 2025,
        "2026" to 2026
    )

    /**
     * Starts true and becomes false after the first successful page load.
     */
    private val _isFirst = MutableLiveData(true)
    fun getIsFirst():Boolean{
        return _isFirst.value == true
    }
    fun setIsFirst():Boolean{
        return _isFirst.value == false
    }
    /**
     * An unknown or null label falls back to 0. For example, "三月" resolves to 3.
     */
    fun getSelectedMonthValue():Int{
        return monthFilterSelections[selectedMonth.value]  ?: 0
    }
    fun getSelectedYearRemoteValue():Int{
        return yearFilterSelections[selectedYear.value]  ?: 0
    }

    private val _myOrderList = MutableLiveData<List<GmWorkOrderModel>>()
    val myRoomListResp: LiveData<List<GmWorkOrderModel>> = _myOrderList
    /**
     * Last page requested. It starts at 0, so the first load asks for page 1.
     */
    val myRoomPageIndex: MutableLiveData<Int?> = MutableLiveData(0)
    //上拉加载 下拉刷新的控制
    val toStopRefresh = MutableLiveData<Boolean>()

    private val _totalNum = MutableLiveData<Int>()
    val totalNum: LiveData<Int> = _totalNum

    private val _showBottomMessage = MutableLiveData<Boolean>()
    val showBottomMessage: LiveData<Boolean> = _showBottomMessage
    var lastSelectYear = -1
    var lastSelectMonth = 0
    /**
     * Works out the page before sending the request. With the index at 2, a plain call asks for
     * page 3. With isChangeFilter true, it asks for page 1, and the result replaces the list.
     */
    @JvmOverloads
    fun getUserOrderList(adapter: MyOrderAdapter, isChangeFilter: Boolean = false){
        var currentPage = myRoomPageIndex.value ?: 0
        if(isChangeFilter){
            currentPage = 0
        }
        currentPage += 1
        // The index is stored before the request. Both error paths set it back to currentPage - 1.
        myRoomPageIndex.value = currentPage
        viewModelScope.launch {
            // The year and month values are read once, here, when the request is built.
            userInfoRepo.searchUserOrderList(currentPage, getSelectedYearRemoteValue(),getSelectedMonthValue())
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    // Going back one page means the next load-more call asks again for the page
                    // that failed.
                    myRoomPageIndex.value = currentPage - 1
                    adapter.loadMoreModule?.loadMoreFail()
                    // toStopRefresh is set to true after an exception, a Failure and a Success
                    // alike, so the refresh or load indicator always stops.
                    toStopRefresh.value = true
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        // A failed page is undone the same way as an exception.
                        myRoomPageIndex.value = currentPage - 1
                        if (errorMsg.isNotEmpty()) {
                            showToast(errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                        adapter.loadMoreModule?.loadMoreFail()
                        toStopRefresh.value = true
                    }
                    if (result is DataResult.Success) {
                        val resp = result.value
                        _isFirst.value = false
                        _totalNum.value = resp.totalCount
                        var newData = resp.userOrdersList

                        // Page 1 replaces whatever was loaded before. Later pages are appended to
                        // the stored list.
                        if (currentPage == 1) {
                            _myOrderList.value = newData
                        } else {
                            // the already loaded list is extended in place
                            val oldData = _myOrderList.value!! as MutableList<GmWorkOrderModel>
                            oldData.addAll(newData)
                            // Setting the same list object again still makes LiveData send it to
                            // observers.
                            _myOrderList.value = oldData
                        }
                        // 处理加载状态
                        if (newData.size < 10) {
                            // A page with fewer than 10 items counts as the last one. For example,
                            // 7 items end loading, turn off load-more and show the bottom message,
                            // while 10 items keep load-more on.
                            adapter.loadMoreModule?.loadMoreEnd()
                            adapter.loadMoreModule?.isEnableLoadMore = false
                            _showBottomMessage.value = true
                        } else {
                            adapter.loadMoreModule?.loadMoreComplete()
                            adapter.loadMoreModule?.isEnableLoadMore = true
                            _showBottomMessage.value = false
                        }
                        toStopRefresh.value = true
                    }
                }
        }

    }

    /**
     * 关注
     */
    fun updateUserFollowedStt(targetUserId:String, stt:Int, successFun:()->Unit){
        viewModelScope.launch {
            // stt is the follow status that gets sent, and on success the same value is written
            // locally.
            userInfoRepo.updateUserFollowed(targetUserId,stt)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    // Exceptions are only logged here, with no toast, and successFun does not run.
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (errorMsg.isNotEmpty()) {
                            showToast(errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        // Sets followStt on every order whose gmId matches and on every matching
                        // user in each order's userList. The list is not set again, so observers
                        // of myRoomListResp are not notified by this step.
                        _myOrderList.value?.forEach { subRoom ->
                            if(subRoom.gmId == targetUserId){
                                subRoom.followStt = stt
                            }
                            subRoom.userList.forEach { mainPlayer ->
                                if(mainPlayer.usrId == targetUserId){
                                    mainPlayer.followStt = stt
                                }
                            }
                        }
                        // Runs only on Success, after the loaded orders have been updated.
                        successFun()
                    }
                }
        }
    }


}
