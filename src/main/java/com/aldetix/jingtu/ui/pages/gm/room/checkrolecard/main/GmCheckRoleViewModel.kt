/*
 * Backs the GM's role-card check screen. getRoomMembers fills roles with the room's members,
 * excluding the GM. searchUserInfoByGM collects the repository flow for one member behind a
 * loading dialog. On success it emits a LiveEvent wrapping true and records that member's usrId
 * and rolId in GameInfoData. On failure it toasts the server's error message and logs it.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.data.repo.room.GameUIRepo
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import com.aldetix.jingtu.data.dto.response.GameInfoResp
import com.aldetix.jingtu.network.data.DataResult

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import timber.log.Timber

class GmCheckRoleViewModel @Inject constructor(
    private val repo: RoleInfoRepo,
    private val gameUIRepo: GameUIRepo,
) : BaseViewModel() {
    private val _roles = MutableLiveData<List<RoomMember>>()
    val roles: LiveData<List<RoomMember>>
        get() = _roles
    
    /**
     * Exposed as toUpdateRoleCardAfterSearch and assigned only in the Success branch, so observers
     * hear nothing after a failed search.
     */
    private val _toUpdateRoleCard = MutableLiveData<LiveEvent<Boolean>>()
    val toUpdateRoleCardAfterSearch: LiveData<LiveEvent<Boolean>>
        get() = _toUpdateRoleCard

    fun searchUserInfoByGM(member: RoomMember) {
        viewModelScope.launch {
                // Show the loading dialog, no toast prefix, errors not forced to toast
                val showLoading = true
                // With toastMsg empty and errorShowToast false, the catch block shows no toast and
                // success shows no toast; a Failure toasts only a non-empty errorMsg.
                val toastMsg = ""
                val errorShowToast = false
                repo.searchUserInfoByGM(member)
                    .onStart {
                        // The dialog is shown when collection starts. onCompletion dismisses it
                        // whether the flow ends normally or by exception.
                        if (showLoading) {
                            (App.appContext as App).showLoading()
                        }
                    }.catch { e ->
                        if (showLoading) {
                            (App.appContext as App).destroyLoading()
                        }
                        if (toastMsg.isNotEmpty() || errorShowToast) showToast("${toastMsg}失败")
                        Timber.e("catch: msg:${e}")
                        // Each stack frame is logged as its own line.
                        e.stackTrace.forEach {
                            Timber.e(it.toString())
                        }
                    }
                    .onCompletion {
                        if (showLoading) {
                            (App.appContext as App).destroyLoading()
                        }
                    }
                    .collectLatest {
                        if (it is DataResult.Failure) {
                            val error = it.errorMsg
                            if (toastMsg.isEmpty()) {
                                if (error.isNotEmpty()) {
                                    showToast(error)
                                }
                            } else {
                                showToast("${toastMsg}失败: $error")
                            }
                            Timber.e("fail: $error")
                        }
                        if (it is DataResult.Success) {
                            val result: GameInfoResp = it.value
                            if (toastMsg.isNotEmpty() && !errorShowToast) {
                                showToast("${toastMsg}成功")
                            }
                            _toUpdateRoleCard.value = LiveEvent(true)
                            // The ids are only overwritten on success, so a failed search leaves
                            // GameInfoData pointing at the previously checked member.
                            GameInfoData.nowGmCheckRoleUsrId = member.usrId
                            GameInfoData.nowGmCheckRoleRolId = member.rolId
                            (App.appContext as App).destroyLoading()
                        }
                    }
        }
    }

    /**
     * Assigns through value, so this must run on the main thread; the list replaces any previous
     * one wholesale.
     */
    fun getRoomMembers() {
        _roles.value = gameUIRepo.getRoomMembersWithOutGm()
    }
}
