/*
 * Creates a role for a room and then enters that room with it. createModRole first handles a
 * one-time location prompt: on first use a dialog must be confirmed before the app-level location
 * check runs, and later calls go straight to that check. Both paths end in createModRoleFinal. It
 * collects the repository's creation flow behind a loading indicator and, on success, copies the
 * new role id onto the model before handing entry to the nav view model.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom.recommendrole

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.EnumRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.RequestLocastionDialog
import com.aldetix.jingtu.ui.pages.player.main.enterroom.EnterRoomNavViewModel
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RecommmendRolesViewModel @Inject constructor(
    val repo: EnumRepo, val enterRoomRepo: EnterRoomRepo
) : BaseViewModel() {

    private var route: RecommendRolesFragmentRoute? = null

    fun setRoute(route: RecommendRolesFragmentRoute) {
        this.route = route
    }

    fun createModRole(
        roomInfoResp: RoomInfoResp,
        roleInfo: RoleInfoModel,
        navVM: EnterRoomNavViewModel,
        activity: FragmentActivity,
        successFun: () -> Unit
    ) {
        // The flag is cleared only inside the confirmed location callback, so closing the dialog
        // without confirming leaves it set and the prompt shows again on the next call.
        if (SpUtil.isFirstRequestLocatioon) {
            val dialog = RequestLocastionDialog.getInstance()
            dialog.setConfirmListener {
                // Creation waits for this callback; if the location check never invokes it, no
                // role is created.
                App.appViewModel.isChangeLocationByEnterRoom {
                    SpUtil.isFirstRequestLocatioon = false
                    createModRoleFinal(roomInfoResp, roleInfo, navVM, activity, successFun)
                }
            }
            dialog.show(activity.supportFragmentManager)
        } else {
            App.appViewModel.isChangeLocationByEnterRoom {
                createModRoleFinal(roomInfoResp, roleInfo, navVM, activity, successFun)
            }
        }
    }

    fun createModRoleFinal(
        roomInfoResp: RoomInfoResp,
        roleInfo: RoleInfoModel,
        navVM: EnterRoomNavViewModel,
        activity: FragmentActivity,
        successFun: () -> Unit
    ) {
        // Launched in viewModelScope, so the request is cancelled when this view model is cleared.
        viewModelScope.launch {
            // Show the loading indicator while the request runs; hide it on error and on completion
            repo.createModRole(roomInfoResp, roleInfo)
                .onStart { (App.appContext as App).showLoading() }
                .catch {
                    (App.appContext as App).destroyLoading()
                    showToast("角色创建失败: ${it.message}")
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest {
                    // A Failure result only shows a toast and does not enter the room.
                    if (it is DataResult.Failure) {
                        showToast("角色创建失败: ${it.errorMsg}")
                    }
                    if (it is DataResult.Success<RoleInfoResp>) {
                        showToast("角色【${roleInfo.rolName}】创建成功，正在进入房间...")
                        // Replaces the model's id with the server-issued one, so entering the room
                        // uses the created role's id.
                        roleInfo.rolId = it.value.rolId

                        // successFun is passed on, not called here; userIntoRoomByRoomInfo decides
                        // when it runs.
                        navVM.userIntoRoomByRoomInfo(
                            roleInfo, roomInfoResp, activity, successFun
                        )
                    }
                }
        }
    }
}
