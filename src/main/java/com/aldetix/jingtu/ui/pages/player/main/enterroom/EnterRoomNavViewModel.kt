/*
 * Keeps the room a player is entering and runs the two network steps for joining it: fetching the
 * roles a module offers, then entering the room with a chosen role. Each step collects a
 * repository flow inside viewModelScope, showing the app-wide loading indicator from start until
 * an error or completion and reporting failures with toasts and Timber logs. The role list from
 * the first step is stored before navigation so the next screen can read it. Entering a room first
 * asks for location permissions and only calls the repository when both are granted.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.EnumRepo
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

class EnterRoomNavViewModel @Inject constructor(
    val repo: EnumRepo,
    val enterRoomRepo: EnterRoomRepo
) : BaseViewModel() {

    /**
     * Read by getRoomInfo, so setRoomInfo must run first or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var enteredRoomInfo: RoomInfoResp
    /**
     * Sent with every entry request in userIntoRoomByRoomInfo, so callers set it beforehand; it
     * stays empty unless they do.
     */
    var password: String = ""

    /**
     * Replaced by each successful searchModRoleInfo result just before the route moves on to role
     * creation.
     */
    var modRoleListResp:List<RoleInfoModel> =ArrayList()
    /**
     * True only while an entry request is in flight; the catch, failure and success paths all set
     * it back to false.
     */
    val isIntoRoom=MutableLiveData<Boolean>(false)

    fun getRoomInfo(): RoomInfoResp = enteredRoomInfo

    fun setRoomInfo(roomInfoResp: RoomInfoResp) {
        enteredRoomInfo = roomInfoResp
    }

    //获取当前模组拥有的角色查询
    fun searchModRoleInfo(
        roomInfoResp: RoomInfoResp,
        route: EnterRoomRoute,
    ) {
        // Flow exceptions are caught and logged with their full stack trace, so a failed query
        // never reaches the collector and never navigates.
        viewModelScope.launch {
            repo.searchModRoleInfo(roomInfoResp)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch {
                    (App.appContext as App).destroyLoading()
                    Timber.e("catch: msg:$it")
                    val stackTrace = it.stackTrace
                    for (i in stackTrace) {
                        Timber.e(i.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }.apply {
                    // collectLatest cancels handling of an earlier emission when a newer one
                    // arrives.
                    collectLatest { result ->
                        when (result) {
                            is DataResult.Failure -> {
                                // An empty error message is only logged, with no toast.
                                result.errorMsg.apply {
                                    if (this.isNotEmpty()) {
                                        showToast(this)
                                    }
                                }
                                Timber.e("fail: ${result.errorMsg}")
                            }
                            is DataResult.Success -> {
                                // Stored before navigating so the role-creation screen sees the
                                // new list.
                                modRoleListResp=result.value
                                route.toCreateRoleMode()
                            }
                        }
                    }
                }
        }
    }


    fun userIntoRoomByRoomInfo(
        roleInfo:RoleInfoModel,
        roomInfoResp: RoomInfoResp,
        activity: FragmentActivity,
        successFun: () -> Unit
    ) {
        // The grant check below reads grantedList rather than allGranted and requires both
        // permissions; anything less shows the location dialog.
        PermissionX.init(activity).permissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        ).request { allGranted, grantedList, deniedList ->

            if (grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                && grantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {

                viewModelScope.launch {
                    // Set before the flow starts so observers see the pending state at once.
                    isIntoRoom.value=true
                    enterRoomRepo.userIntoRoomByRoomInfo( roleInfo,roomInfoResp,password, roomInfoResp.csiUsrKey)
                        .onStart {
                            (App.appContext as App).showLoading()
                        }
                        .catch {
                            (App.appContext as App).destroyLoading()
                            isIntoRoom.value=false
                            Timber.e("catch: msg:$it")
                        }
                        .onCompletion {
                            (App.appContext as App).destroyLoading()
                        }.apply {
                            collectLatest { result ->
                                when (result) {
                                    is DataResult.Failure -> {
                                        result.errorMsg.apply {
                                            isIntoRoom.value=false
                                            // That exact message is shown unchanged; any other
                                            // non-empty message gets the failure prefix, and an
                                            // empty one shows nothing.
                                            if (this == "密码错误"){
                                                showToast("$this")
                                            }else if (this.isNotEmpty()) {
                                                showToast("进入房间失败:$this")
                                            }
                                        }

                                    }
                                    is DataResult.Success -> {
                                        // Reset before successFun runs, so that callback and any
                                        // observers already see the idle state.
                                        isIntoRoom.value=false
                                        successFun()
                                        showToast("进入房间成功")
                                    }
                                }
                            }
                        }
                }
            } else {
                RequestLocastionDialog.getInstance(1)
                    .show(activity.supportFragmentManager)
            }
        }
    }

}
