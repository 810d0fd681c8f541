/*
 * Drives a paged public-room list and the flow for entering a room. searchPublicRooms advances
 * publicRoomPageIndex before each request and rolls it back on any failure. It either replaces or
 * extends publicRoomListResp and sets the adapter's load-more state. enterRoom asks for both
 * location permissions and refuses rooms where the current user is the GM. It then checks entry
 * through EnterRoomRepo with a loading indicator around the request and sends each result through
 * route.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.us.UsRoomsRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.RequestLocastionDialog
import com.permissionx.guolindev.PermissionX
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The public room list (USR0130, 10 rooms a page) and entering one of its rooms (USR0134), with
 * the same error routes as entering by room number.
 */
class PublicRoomsViewModel @Inject constructor(
    private val repo: UsRoomsRepo,
    private val enterRoomRepo: EnterRoomRepo,
) : BaseViewModel() {

    /**
     * Must be assigned before a room check returns, or navigation throws
     * UninitializedPropertyAccessException.
     */
    lateinit var route: PublicRoomsRoute

    /**
     * Only this class writes the list; the UI observes publicRoomListResp.
     */
    private val _publicRoomList = MutableLiveData<List<RoomInfoResp>>()
    val publicRoomListResp: LiveData<List<RoomInfoResp>> = _publicRoomList

    /** The last page asked for; 0 before the first load, so the next search asks for page 1. */
    val publicRoomPageIndex = MutableLiveData<Int>().apply { value = 0 }

    /**
     * The adapter is passed in on each call so the result can drive its load-more module directly.
     * To reload from the start, a caller sets publicRoomPageIndex to 0 first; otherwise each call
     * asks for the next page.
     */
    fun searchPublicRooms(adapter: PublicRoomListAdapter) {
        var pageIndex = publicRoomPageIndex.value ?: 0
        // Starting from 0 this asks for page 1. After two successful loads the index is 2, so the
        // next call asks for page 3.
        pageIndex++
        publicRoomPageIndex.value = pageIndex
        // The coroutine captures pageIndex, so each rollback below restores the value from before
        // this call.
        viewModelScope.launch {
            repo.searchPublicRooms(pageIndex)
                .catch { e ->
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                    // Rolling back lets the next load-more retry the same page.
                    publicRoomPageIndex.value = pageIndex - 1
                    adapter.loadMoreModule.loadMoreFail()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        // An empty message shows no toast, but the failure is still logged and the
                        // page is still rolled back.
                        if (result.errorMsg.isNotEmpty()) showToast(result.errorMsg)
                        Timber.e("fail: ${result.errorMsg}")
                        publicRoomPageIndex.value = pageIndex - 1
                        adapter.loadMoreModule.loadMoreFail()
                    }
                    if (result is DataResult.Success) {
                        val list = result.value
                        // Page 1 replaces the list, later pages are appended to it.
                        if (pageIndex == 1) {
                            _publicRoomList.value = list.toMutableList()
                        } else {
                            // The + operator builds a new list, so observers get a fresh instance.
                            // With 10 rooms shown and a new page of 10, the list grows to 20.
                            _publicRoomList.value = (_publicRoomList.value ?: listOf()) + list
                        }
                        // A short page is the last one.
                        if (list.size < PAGE_SIZE) {
                            adapter.loadMoreModule.loadMoreEnd()
                            adapter.loadMoreModule.isEnableLoadMore = false
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                            adapter.loadMoreModule.isEnableLoadMore = true
                        }
                    }
                }
        }
    }

    /**
     * Needs both location permissions; then asks the server whether the player may enter. The
     * server's exact error texts lead to the key, password or role-picking page.
     */
    fun enterRoom(roomInfo: RoomInfoResp, activity: FragmentActivity) {
        // PermissionX shows the system request, and the callback receives the granted subset.
        PermissionX.init(activity).permissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ).request { _, grantedList, _ ->
            if (grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) &&
                grantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                viewModelScope.launch {
                    // This check runs before any network call, so a GM never reaches the server
                    // check for their own room.
                    if (spUtil.getId() == roomInfo.gmId) {
                        showToast("您不能以玩家身份进入自己为主持人的房间")
                        return@launch
                    }
                    // onStart shows the loading indicator. catch hides it before its toast, and
                    // onCompletion hides it again however the flow ends.
                    enterRoomRepo.userInRoomCheck(roomInfo.romId, "")
                        .onStart { (App.appContext as App).showLoading() }
                        .catch { e ->
                            (App.appContext as App).destroyLoading()
                            Timber.e("catch: msg:$e")
                            showToast("进入房间失败")
                        }
                        .onCompletion { (App.appContext as App).destroyLoading() }
                        .collectLatest { result ->
                            if (result is DataResult.Success) {
                                // On success the room activity opens first, and then the toast is
                                // shown.
                                route.toUsRoomActivity()
                                showToast("进入房间成功")
                            }
                            if (result is DataResult.Failure) {
                                // The match is on the exact server text. Any other message,
                                // including an empty one, goes to showToast.
                                when (result.errorMsg) {
                                    "玩家密钥失效" -> route.toInputUserKey(roomInfo)
                                    "房间密码错误" -> route.toInputPassword(roomInfo)
                                    "没有角色" -> route.toNavEnterRoom(roomInfo)
                                    else -> showToast(result.errorMsg)
                                }
                            }
                        }
                }
            } else {
                // Shown when either location permission is missing.
                RequestLocastionDialog.getInstance(1).show(activity.supportFragmentManager)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
