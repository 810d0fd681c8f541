/*
 * Pages room lists from the repository: one list is filled by either the user's rooms or the GM
 * room search, the other holds public rooms. Each call advances its page counter before launching
 * a request. A failed request rolls the counter back. A successful one replaces the list on page 1
 * or appends to it on later pages, then tells the adapter's load-more module whether another page
 * may exist. Setting a counter back to 0 makes the next call load page 1.
 */
package com.aldetix.jingtu.ui.pages.both.roomlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.bean.game.RoomInfo
import com.aldetix.jingtu.data.repo.XXXRepo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import kotlinx.coroutines.launch
import timber.log.Timber

class RoomListViewModel : BaseViewModel() {

    var selectedRoomInfo: RoomInfo? = null

    val repo: XXXRepo = XXXRepo.getInstance()

    /**
     * Shared by getMyRoomListByUser and getGmRoomList, and null until the first successful load.
     */
    private val _myRoomList = MutableLiveData<List<RoomInfo>>()
    val myRoomList: LiveData<List<RoomInfo>> get() = _myRoomList

    /**
     * Starts as an empty list, so observers see a value before any load.
     */
    private val _publicRoomList = MutableLiveData<List<RoomInfo>>().apply { value = ArrayList() }
    val publicRoomList: LiveData<List<RoomInfo>> get() = _publicRoomList

    /**
     * Each counter holds the last page requested; 0 means nothing has been requested yet.
     */
    val myRoomPageIndex = MutableLiveData<Int>().apply { value = 0 }
    val publicRoomPageIndex = MutableLiveData<Int>().apply { value = 0 }

    fun getMyRoomListByUser(adapter: MyRoomListAdapter) {
        // The counter is raised here, outside the coroutine, so the page is fixed for this
        // request, e.g. a stored 2 requests page 3.
        var pageIndex = myRoomPageIndex.value ?: 0
        myRoomPageIndex.value = ++pageIndex

        viewModelScope.launch {
            val resp = getAsyncResult(true) { repo.getRoomListByUser(1, pageIndex) }
            val success = VerifyResponseUtil.isJsonSuccess(resp, "加载失败")
            // The rollback runs only if no later call has moved the counter, e.g. a failed page 3
            // with the counter still at 3 resets it to 2, so the next call retries page 3.
            if (!success && myRoomPageIndex.value == pageIndex) myRoomPageIndex.value = pageIndex - 1
            if (success) {
                val houseResp = resp!!.body!!
                val respList = houseResp.roomList

                if (pageIndex == 1) {
                    _myRoomList.value = respList
                } else {
                    (_myRoomList.value!! as MutableList<RoomInfo>).addAll(respList)
                    // addAll changed the list in place, so assigning the same list again is what
                    // notifies observers.
                    _myRoomList.value = _myRoomList.value
                }

                // A page shorter than ROOM_LIST_PAGE_SIZE is taken as the last one, e.g. 7 rooms
                // end loading, while exactly 10 keeps it enabled even if no page follows.
                if (respList.size < ROOM_LIST_PAGE_SIZE) {
                    adapter.loadMoreModule?.loadMoreEnd()
                    adapter.loadMoreModule?.isEnableLoadMore = false
                } else {
                    adapter.loadMoreModule?.loadMoreComplete()
                    adapter.loadMoreModule?.isEnableLoadMore = true
                }
            }
        }
    }

    /**
     * Writes to the same list and counter as getMyRoomListByUser, so calling one after the other
     * continues the other's page numbering.
     */
    fun getGmRoomList(adapter: MyRoomListAdapter) {
        var pageIndex = myRoomPageIndex.value ?: 0
        myRoomPageIndex.value = ++pageIndex
        Timber.d("myRoom: pageIndex?: $pageIndex")

        viewModelScope.launch {
            val resp = getAsyncResult(true) { repo.searchGmRoomList(pageIndex) }
            val success = VerifyResponseUtil.isJsonSuccess(resp, "加载失败")
            if (!success && myRoomPageIndex.value == pageIndex) myRoomPageIndex.value = pageIndex - 1
            if (success) {
                Timber.d("myRoom: ${resp?.body?.roomList?.size}")
                val houseResp = resp!!.body!!
                val respList = houseResp.roomList

                if (pageIndex == 1) {
                    _myRoomList.value = respList
                } else {
                    (_myRoomList.value!! as MutableList<RoomInfo>).addAll(respList)
                    _myRoomList.value = _myRoomList.value
                }

                if (respList.size < ROOM_LIST_PAGE_SIZE) {
                    adapter.loadMoreModule?.loadMoreEnd()
                    adapter.loadMoreModule?.isEnableLoadMore = false
                } else {
                    adapter.loadMoreModule?.loadMoreComplete()
                    adapter.loadMoreModule?.isEnableLoadMore = true
                }
            }
        }
    }

    /**
     * Same flow as the other loaders, but with its own counter and list, and the repository's
     * first argument set to 0.
     */
    fun getPublicUserRoom(adapter: PublicRoomListAdapter) {
        var pageIndex = publicRoomPageIndex.value ?: 0
        publicRoomPageIndex.value = ++pageIndex
        Timber.d("publicRoom: pageIndex?: $pageIndex")

        viewModelScope.launch {
            val resp = getAsyncResult(true) { repo.getRoomListByUser(0, pageIndex) }
            val success = VerifyResponseUtil.isJsonSuccess(resp, "加载失败")
            if (!success && publicRoomPageIndex.value == pageIndex) publicRoomPageIndex.value = pageIndex - 1
            if (success) {
                Timber.d("publicRoom: ${resp?.body?.roomList?.size}")
                val houseResp = resp!!.body!!
                val respList = houseResp.roomList

                if (pageIndex == 1) {
                    _publicRoomList.value = respList
                } else {
                    (_publicRoomList.value!! as MutableList<RoomInfo>).addAll(respList)
                    _publicRoomList.value = _publicRoomList.value
                }

                if (respList.size < ROOM_LIST_PAGE_SIZE) {
                    adapter.loadMoreModule?.loadMoreEnd()
                    adapter.loadMoreModule?.isEnableLoadMore = false
                } else {
                    adapter.loadMoreModule?.loadMoreComplete()
                    adapter.loadMoreModule?.isEnableLoadMore = true
                }
            }
        }
    }

    companion object {
        /**
         * Page length the server is expected to fill; any shorter page ends load-more.
         */
        const val ROOM_LIST_PAGE_SIZE = 10
    }
}
