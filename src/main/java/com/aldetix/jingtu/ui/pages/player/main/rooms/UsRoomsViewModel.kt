/*
 * Loads the paged list of rooms the user has joined, and checks location permissions plus room
 * membership before entering a room. getMyRoomListByUser keeps the current page in myRoomPageIndex
 * and raises it before each request. On a failure it lowers the page again, and on success it
 * replaces or extends the room list LiveData. It also drives the adapter's load-more state and
 * signals the UI to stop refreshing through toStopRefresh. isRoleInRoomCheck asks for both
 * location permissions through PermissionX, then runs the repository check with a loading overlay
 * and navigates through route when the check succeeds.
 */
package com.aldetix.jingtu.ui.pages.player.main.rooms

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
import com.aldetix.jingtu.ui.pages.both.main.rooms.MyRoomsAdapter
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Both repositories are injected. enterRoomRepo is public, so callers can reach it directly as
 * well as through isRoleInRoomCheck.
 */
class UsRoomsViewModel @Inject constructor(
    private val usRoomsRepo: UsRoomsRepo,
    val enterRoomRepo: EnterRoomRepo,
) :
    BaseViewModel() {
    /**
     * This must be assigned before any room check succeeds, because the success branch calls
     * route.toUsRoomActivity(). Reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var route: UsRoomsRoute
    private val _myRoomList = MutableLiveData<List<RoomInfoResp>>()
    val myRoomListResp: LiveData<List<RoomInfoResp>> = _myRoomList
    /**
     * Holds the last page that was requested. Starting at 0 means the first call asks for page 1.
     * Any caller that sets this back to 0 gets page 1 again, which replaces the list instead of
     * appending to it.
     */
    val myRoomPageIndex = MutableLiveData<Int>().apply {
        value = 0
    }
    /**
     * Set to true after every success, failure result or thrown error. Nothing here sets it back
     * to false.
     */
    val toStopRefresh = MutableLiveData<Boolean>()

    // 是否点击进入房间
    val isIntoRoom = MutableLiveData<Boolean>(false)

//获取加入的房间列表
    fun getMyRoomListByUser(adapter: MyRoomsAdapter) {
        // The page is raised and stored before the request starts. For example, a stored value of
        // 2 requests page 3 and stores 3 at once. A second call made before the first one finishes
        // would therefore request page 4.
        var pageIndex = myRoomPageIndex.value ?: 0
        pageIndex++
        myRoomPageIndex.value = pageIndex
        val searchType = 1
        viewModelScope.launch {
            usRoomsRepo.searchRoomsByUser(searchType, pageIndex)
                // execute before request
                .onStart {
                    val withLoading = false
                    if (withLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                //execute if request failed
                .catch { e ->
                    val withLoading = false
                    if (withLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    val errorMsg = ""
                    val isShowToast = false
                    if (errorMsg.isNotEmpty() || isShowToast) {
                        showToast(errorMsg + "失败")
                    }
                    Timber.e("catch: msg:" + e)
                    // This rolls the counter back when the flow throws. If page 3 fails, the value
                    // returns to 2, so the next load-more asks for page 3 again.
                    myRoomPageIndex.value = pageIndex - 1
                    adapter.loadMoreModule.loadMoreFail()
                    toStopRefresh.value = true
                    e.stackTrace.forEach { stackTraceElement ->
                        Timber.e(stackTraceElement.toString())
                    }
                }
                //execute always at last
                .onCompletion {
                    val withLoading = false
                    if (withLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        // When errorMsg is empty, the server message is shown on its own, and only
                        // if it is non-empty. Otherwise the two are joined in one toast.
                        val msg = result.errorMsg
                        val errorMsg = ""
                        if (errorMsg.isEmpty()) {
                            if (msg.isNotEmpty()) {
                                showToast(msg)
                            }
                        } else {
                            showToast(errorMsg + "失败: $msg")
                        }
                        Timber.e("fail: $msg")
                        // A Failure result rolls the page back in the same way as a thrown error,
                        // so the same page is retried.
                        myRoomPageIndex.value = pageIndex - 1
                        adapter.loadMoreModule.loadMoreFail()
                        toStopRefresh.value = true
                    }

                    if (result is DataResult.Success) {
                        val data = result.value
                        val errorMsg = ""
                        val isResultToast = false
                        if (errorMsg.isNotEmpty() && !isResultToast) {
                            showToast(errorMsg + "成功")
                        }
                        val list = data.roomList
                        // Page 1 replaces the whole list. Later pages add to the list already held
                        // and set the same instance again so observers are notified. This path
                        // assumes a list from an earlier page is already present, since it uses !!
                        // on the current value.
                        if (pageIndex == 1) {
                            _myRoomList.value = list
                        } else {
                            _myRoomList.value!!.let {
                                (it as MutableList<RoomInfoResp>).addAll(list)
                                _myRoomList.value = it
                            }
                        }
                        // Any page with fewer than 10 rooms is treated as the last one. For
                        // example, 7 rooms ends load-more and disables it, while 10 rooms
                        // completes the load and keeps load-more enabled.
                        if (list.size < 10) {
                            adapter.loadMoreModule.loadMoreEnd()
                            adapter.loadMoreModule.isEnableLoadMore = false
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                            adapter.loadMoreModule.isEnableLoadMore = true
                        }
                        // A successful load signals the refresh to stop.
                        toStopRefresh.value = true
                    }
                }
        }
    }

    //根据房间进行角色、位置检测
    fun isRoleInRoomCheck(roomId: String, activity: FragmentActivity, keyErrorFun: () -> Unit) {
        // Entry continues only when both fine and coarse location appear in the granted list. If
        // either is denied, the location dialog is shown instead.
        PermissionX.init(activity)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .request { allGranted, grantedList, deniedList ->
                if ((grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION)) && (grantedList.contains(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ))
                ) {
                    viewModelScope.launch {
                        // This stays true while the membership check runs. Every result and the
                        // error path set it back to false.
                        isIntoRoom.value = true
                        enterRoomRepo.userInRoomCheck(roomId)
                            // execute before request
                            .onStart {
                                val withLoading = true
                                if (withLoading) {
                                    (App.appContext as App).showLoading()
                                }
                            }
                            //execute if request failed
                            .catch {
                                // The error path closes the overlay and shows a generic
                                // entry-failure toast. onCompletion still runs after it and closes
                                // the overlay again.
                                val withLoading = true
                                if (withLoading) {
                                    (App.appContext as App).destroyLoading()
                                }
                                isIntoRoom.value = false
                                showToast("进入房间失败")
                            }
                            //execute always at last
                            .onCompletion {
                                val withLoading = true
                                if (withLoading) {
                                    (App.appContext as App).destroyLoading()
                                }
                            }
                            .collectLatest {
                                if (it is DataResult.Success) {
                                    val data = it.value
                                    isIntoRoom.value = false
                                    // Navigation happens before the success toast. The returned
                                    // data is not passed on to the route.
                                    route.toUsRoomActivity()
                                    showToast("进入房间成功")
                                }

                                if (it is DataResult.Failure) {
                                    val msg = it.errorMsg
                                    isIntoRoom.value = false
                                    // 玩家密钥失效时交由调用方处理
                                    if (msg == "玩家密钥失效") {
                                        keyErrorFun()
                                    } else {
                                        showToast(msg)
                                    }
                                }
                            }
                    }
                } else {
                    // A new dialog instance, created with argument 1, is shown on the activity's
                    // fragment manager whenever either location permission is missing.
                    RequestLocastionDialog.getInstance(1).show(activity.supportFragmentManager)
                }
            }
    }

}
