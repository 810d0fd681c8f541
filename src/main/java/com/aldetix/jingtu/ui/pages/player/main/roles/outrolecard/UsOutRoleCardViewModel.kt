/*
 * Backs a role-card screen. It reads the current role's room id and mode flag from the enter-room
 * repository, deletes the current role through the enum repository, and checks and enters the
 * role's room once location permission is granted. Both network paths follow one pattern: a
 * repository flow shows app-wide loading on start, dismisses it on error and on completion, and
 * shows a toast for each outcome. setRoute must be called before the room check reaches a success
 * result, because the route is used there for navigation.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.outrolecard

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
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

class UsOutRoleCardViewModel @Inject constructor(
    private val enterRoomRepo: EnterRoomRepo,
    val repo: EnumRepo
) :
    BaseViewModel() {
    /**
     * Set through setRoute. Reading it earlier throws UninitializedPropertyAccessException, and it
     * is read only in the success branch of the room check.
     */
    private lateinit var route: UsOutRoleCardFragmentRoute

    fun setRoute(route: UsOutRoleCardFragmentRoute) {
        this.route = route
    }

    fun getRomId(): String {
        return enterRoomRepo.roleGameInfo.roleInfoModel.romId
    }

    /**
     * True only for two exact mode flag values. Any other value, including an empty one, gives
     * false.
     */
    fun isShowRoleAiImage(): Boolean {
        return enterRoomRepo.roleGameInfo.roleInfoModel.modFlag == "BEWIN" ||
                enterRoomRepo.roleGameInfo.roleInfoModel.modFlag == "SAS_WZZF"
    }

    /**
     * Suspends until the deletion flow finishes, then returns true only if a Success result was
     * collected. It returns false on a Failure result or a caught exception.
     */
    suspend fun deleteRoleInRoleCard(): Boolean {
        var isDelete = false
        // The work runs in viewModelScope, and the join() at the end makes the caller wait, so
        // isDelete is read only after collection ends. If the scope is cancelled, join returns and
        // false is returned.
        viewModelScope.launch {
            // The role name and id come from the enum repository's role info, not from
            // enterRoomRepo, which the other methods read.
            val curRoleInfo = repo.getRoleGameInfo()!!.roleInfoModel
            val toastMsg = "角色【${curRoleInfo.rolName}】删除"
            repo.deleteRole(curRoleInfo.rolId)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty()) {
                        "${toastMsg}失败".showToast()
                    }
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { element ->
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    // Success sets the flag. Failure shows a toast that joins the prefix with the
                    // server message and logs the message.
                    when (it) {
                        is DataResult.Success -> {
                            if (toastMsg.isNotEmpty()) {
                                "${toastMsg}成功".showToast()
                            }
                            isDelete = true
                        }
                        is DataResult.Failure -> {
                            val errorMsg = it.errorMsg
                            if (toastMsg.isEmpty()) {
                                if (errorMsg.isNotEmpty()) {
                                    errorMsg.showToast()
                                }
                            } else {
                                "${toastMsg}失败: $errorMsg".showToast()
                            }
                            Timber.e("fail: $errorMsg")
                        }
                    }
                }
        }.join()
        return isDelete
    }

    /**
     * 校验角色是否已进入房间并跳转房间
     */
    fun isRoleInRoomCheck(
        activity: FragmentActivity,
        successFun: () -> Unit,
        keyErrorFun: () -> Unit,
    ) {
        // Both fine and coarse location must be in the granted list to continue, whatever
        // allGranted reports. Otherwise a location request dialog is shown.
        PermissionX.init(activity)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ).request { allGranted, grantedList, deniedList ->
                if (grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) && grantedList.contains(
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    viewModelScope.launch {
                        // An empty room id means the role has never entered a room. A toast is
                        // shown and no request is sent.
                        if (enterRoomRepo.roleGameInfo.roleInfoModel.romId.isEmpty()) {
                            "该角色未进入过任何房间请从游戏大厅选择游戏房间".showToast()
                            return@launch
                        }
                        enterRoomRepo.userInRoomCheck(enterRoomRepo.roleGameInfo.roleInfoModel.romId)
                        .onStart {
                            (App.appContext as App).showLoading()
                        }
                        .catch { err ->
                            (App.appContext as App).destroyLoading()
                            "进入房间失败".showToast()
                            Timber.e("catch: msg:$err")
                        }
                        .onCompletion {
                            (App.appContext as App).destroyLoading()
                        }
                        .collectLatest { itData ->
                            when (itData) {
                                is DataResult.Success -> {
                                    // Navigation happens before the success toast and the
                                    // successFun callback.
                                    route.toUsRoomActivity()

                                    "进入房间成功".showToast()
                                    successFun.invoke()
                                }
                                is DataResult.Failure -> {
                                    // Only an exact match of this fixed message triggers
                                    // keyErrorFun. Any other failure message is shown as a toast,
                                    // and successFun is not called.
                                    if (itData.errorMsg == "玩家密钥失效") {
                                        keyErrorFun.invoke()
                                    } else {
                                        itData.errorMsg.showToast()
                                    }
                                }
                            }
                        }
                    }
                }else{
                    RequestLocastionDialog.getInstance(1).show(activity.supportFragmentManager)
                }
            }


    }
}
