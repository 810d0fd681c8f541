/*
 * Looks up a room by the typed id and, on success, takes the user through location consent, the
 * location permission and a server entry check before navigating. searchRoom collects the search
 * flow in the page's scope. It hands the found room to enterRoom, always through the
 * App.appViewModel.isChangeLocationByEnterRoom callback. On the first search that callback waits
 * for confirmation in an explanatory dialog. enterRoom then requests the permissions, runs the
 * entry check in the view model's own scope, and maps its result onto route, which must already be
 * assigned.
 */
package com.aldetix.jingtu.ui.pages.player.main.publicrooms.inputroomid

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.us.UsRoomsRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.RequestLocastionDialog
import com.aldetix.jingtu.utils.SpUtil
import com.permissionx.guolindev.PermissionX
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class UsInputRoomIdViewModel @Inject constructor(
    private val repo: UsRoomsRepo,
    private val enterRoomRepo: EnterRoomRepo,
) : BaseViewModel() {

    /**
     * Must be set before an entry check finishes, because every outcome except a toast goes
     * through it; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var route: UsInputRoomIdRoute

    /**
     * Holds the page's activity until the permission and dialog callbacks run, because they need
     * its fragment manager. The search runs in the page's own scope, so a page destroyed meanwhile
     * (a rotation recreates it) ends the search instead of showing the dialog on a dead fragment
     * manager.
     */
    fun searchRoom(romId: String, fragment: Fragment) {
        // requireActivity throws if the fragment is detached, so the activity is captured once
        // here, before the coroutine starts.
        val activity = fragment.requireActivity()
        fragment.lifecycleScope.launch {
            repo.searchRoom(romId)
                .catch { err ->
                    showToast("查找房间失败")
                    Timber.e("catch: msg:$err")
                    // Logs each stack frame as its own entry.
                    err.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        showToast("查找房间失败: ${result.errorMsg}")
                        Timber.e("fail: ${result.errorMsg}")
                    }
                    // Failure and Success are checked separately, so any other result type reaches
                    // neither branch and does nothing.
                    if (result is DataResult.Success) {
                        showToast("查找房间成功")
                        val roomInfo = result.value
                        // The first time, explain the location request before asking for it
                        if (SpUtil.isFirstRequestLocatioon) {
                            val dialog = RequestLocastionDialog.getInstance()
                            dialog.setConfirmListener {
                                App.appViewModel.isChangeLocationByEnterRoom {
                                    SpUtil.isFirstRequestLocatioon = false
                                    enterRoom(roomInfo, activity)
                                }
                            }
                            dialog.show(activity.supportFragmentManager)
                        } else {
                            App.appViewModel.isChangeLocationByEnterRoom {
                                enterRoom(roomInfo, activity)
                            }
                        }
                    }
                }
        }
    }

    private fun enterRoom(roomInfo: RoomInfoResp, activity: FragmentActivity) {
        // Both location permissions are requested together through PermissionX, which calls back
        // once with the outcome.
        PermissionX.init(activity).permissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ).request { allGranted, grantedList, deniedList ->
            if (grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) &&
                grantedList.contains(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                )
            ) {
                // The entry check runs in viewModelScope, so it is tied to the view model rather
                // than to the page's lifecycle.
                viewModelScope.launch {
                    // The user's own id equal to the room's gmId means the user hosts this room;
                    // entry stops here, before any network call.
                    if (spUtil.getId() == roomInfo.gmId) {
                        showToast("您不能以玩家身份进入自己为主持人的房间")
                        return@launch
                    }
                    enterRoomRepo.userInRoomCheck(roomInfo.romId, "")
                        .onStart { (App.appContext as App).showLoading() }
                        .catch { err ->
                            (App.appContext as App).destroyLoading()
                            showToast("进入房间失败")
                            Timber.e("catch: msg:$err")
                        }
                        .onCompletion { (App.appContext as App).destroyLoading() }
                        .collectLatest { result ->
                            if (result is DataResult.Success) {
                                // A successful check navigates first, then confirms with a toast.
                                route.toUsRoomActivity()
                                showToast("进入房间成功")
                            }
                            if (result is DataResult.Failure) {
                                // Three exact server messages each pick a screen that receives
                                // roomInfo: an invalid player key, a wrong room password, and no
                                // role. Any other message is only shown as a toast.
                                when (result.errorMsg) {
                                    "玩家密钥失效" -> {
                                        route.toInputUserKeyFragment(roomInfo)
                                    }

                                    "房间密码错误" -> {
                                        route.toInputPasswordFragment(roomInfo)
                                    }

                                    "没有角色" -> {
                                        route.toEnterRoomFragment(roomInfo)
                                    }

                                    else -> {
                                        showToast(result.errorMsg)
                                    }
                                }
                            }
                        }
                }
            } else {
                // Reached when either permission is missing from the granted list. The dialog is
                // built with argument 1, unlike the no-argument instance searchRoom shows before
                // asking.
                RequestLocastionDialog.getInstance(1)
                    .show(activity.supportFragmentManager)
            }
        }
    }

}
