/*
 * Loads a paged room list for the GM screen and enters a chosen room. It does both through
 * repository flows that show the app's loading indicator while they run. getGmRoomList keeps the
 * page number in myRoomPageIndex and either replaces or extends the list in _myRoomList. It
 * switches the adapter's load-more on or off and sets toStopRefresh after each page it receives.
 * gmIntoRoom uses the route, so setRoute must run before any room entry succeeds.
 */
package com.aldetix.jingtu.ui.pages.gm.main.rooms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.HouseResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.gm.GmRoomsRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.main.rooms.MyRoomsAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmRoomsViewModel @Inject constructor(private val gmRoomsRepo: GmRoomsRepo,
    private val enterRoomRepo: EnterRoomRepo
) : BaseViewModel() {
    /**
     * Is lateinit, so a successful room entry before setRoute throws when route is read.
     */
    private lateinit var route: GmRoomsRoute

    fun setRoute(route: GmRoomsRoute) {
        this.route = route
    }


    private val _myRoomList = MutableLiveData<List<RoomInfoResp>>()
    val myRoomListResp: LiveData<List<RoomInfoResp>> = _myRoomList   //房间列表

    /**
     * Holds the last page requested. At 0 nothing has been asked for yet, and the next call
     * fetches page 1, which replaces the list.
     */
    val myRoomPageIndex: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Is set to true after each page that loads. Nothing here sets it back to false.
     */
    val toStopRefresh = MutableLiveData<Boolean>()

    fun getGmRoomList(
        queryString: String,adapter:MyRoomsAdapter
    ) {
        // The counter starts at 0, so the first call asks for page 1. It advances before the
        // request and steps back if the request fails.
        var pageIndex = myRoomPageIndex.value?:0
        pageIndex++
        myRoomPageIndex.value = pageIndex
        viewModelScope.launch {
            gmRoomsRepo.searchGmRoomList(queryString,pageIndex)
                .onStart { (App.appContext as App).showLoading() }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                    // Steps back only if no later call has moved the counter. If this call set it
                    // to 3 and another call then set it to 4, the counter stays at 4.
                    if (myRoomPageIndex.value == pageIndex) myRoomPageIndex.value = pageIndex - 1
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        // An empty message shows no toast but is still logged.
                        if (errorMsg.isNotEmpty()) {
                            showToast(errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                        if (myRoomPageIndex.value == pageIndex) myRoomPageIndex.value = pageIndex - 1
                    }
                    if (result is DataResult.Success) {
                        val houseResp: HouseResp = result.value
                        val roomList = houseResp.roomList
                        // Only page 1 replaces the list, so a refresh needs the counter reset to 0
                        // before the call.
                        if (pageIndex == 1) {
                            _myRoomList.value = roomList
                        } else {
                            // Appends in place to the list an earlier page already stored, so a
                            // page 1 result must have arrived first.
                            val roomList = _myRoomList.value!! as MutableList<RoomInfoResp>
                            roomList.addAll(houseResp.roomList)
                            _myRoomList.value = roomList
                        }
                        // A page of fewer than 10 rooms counts as the last one. For example, 7
                        // rooms ends and disables load-more, while 10 rooms leaves it on for the
                        // next page.
                        if(houseResp.roomList.size<10) {
                            adapter.loadMoreModule?.loadMoreEnd(false)
                            adapter.loadMoreModule?.isEnableLoadMore = false
                        }else{
                            adapter.loadMoreModule?.loadMoreComplete()
                            adapter.loadMoreModule?.isEnableLoadMore = true
                        }
                        toStopRefresh.value = true
                    }
                }
        }
    }


    /**
     * On success it navigates through the route, then runs successFun and shows a toast. A failure
     * whose message equals one fixed string runs keyErrorFun. Any other failure message is shown
     * as a toast.
     */
    fun gmIntoRoom(roomInfoResp: RoomInfoResp,gmKey:String = "",keyErrorFun : () -> Unit,successFun:  () -> Unit) {

        viewModelScope.launch {
            enterRoomRepo.gmIntoRoom(roomInfoResp,gmKey)
                .onStart { (App.appContext as App).showLoading() }
                .catch { (App.appContext as App).destroyLoading() }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { result ->
                    if (result is DataResult.Success) {
                        route.run {
                            toGmRoomActivity()//跳转房间
                            successFun()
                        }
                        showToast("进入房间成功")
                    }
                    if (result is DataResult.Failure) {
                        val errMsg = result.errorMsg
                        if(errMsg == "主持人密钥失效"){
                            keyErrorFun()
                        }else{
                            showToast(errMsg)
                        }
                    }
                }
        }
    }

}
