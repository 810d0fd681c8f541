/*
 * Backs the popup shown after tapping a role's avatar. It holds the selected role's popup data and
 * room member, and turns button taps into repository requests to kick, shield, like or dislike
 * that role. setData must run before the kick methods, and member must be assigned before the
 * shield and like methods, because both fields are lateinit and are read inside launched
 * coroutines. Like and dislike taps go through the dianZanState LiveData, which clickLike and
 * clickDisLike read to pick a request. Most requests are collected by runWithToastAndLoading, but
 * likeUser and the no-argument editDisLikeReason switch the state first and restore it on failure.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.both.RoleAvatarPopupInfoModel
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.repo.NetworkSecurityRepo
import com.aldetix.jingtu.data.repo.ShieldRepo
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.Flow
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.App
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 点击角色头像后，弹窗的 VM
 */
class RoleAvatarViewModel @Inject constructor(
    val repo: RoleInfoRepo,
    val shieldRepo: ShieldRepo,
    val securityRepo: NetworkSecurityRepo
) :
    BaseViewModel() {

    /**
     * Assigned only by setData; reading it earlier throws UninitializedPropertyAccessException, as
     * every lateinit property does.
     */
    lateinit var roleAvatarPopupInfo: RoleAvatarPopupInfoModel

    /**
     * Supplies usrId, rolId and rolName to the shield, like and dislike requests; nothing in this
     * class assigns it, so a caller has to set it first.
     */
    lateinit var member: RoomMember

    /**
     *  获取房间信息
     */
    val roomInfo: RoomInfoResp
        get() = repo.roomInfoModel

    /**
     *  角色信息
     */
    val roleInfoModel: RoleInfoModel
        get() = repo.roleInfoModel

    /**
     * Seeds both LiveData fields from the popup model so the buttons open in the known state;
     * assigning .value must happen on the main thread.
     */
    fun setData(roleInfo: RoleAvatarPopupInfoModel) {
        roleAvatarPopupInfo = roleInfo
        _dianZanState.value = roleInfo.dianZanState
        _dislikeReason.value = roleInfo.dislikeReason
    }

    /**
     * GM 将该角色移出房间
     */
    fun gmKickRoomRole(successFun: () -> Unit) {
        // The loading dialog is off here, and toastMsg is non-empty, so Success toasts
        // "<prefix>成功" and Failure toasts "<prefix>失败: <errorMsg>".
        viewModelScope.launch {
            val rolName = "用户${roleAvatarPopupInfo.rolName}移出"
            repo.kickRoomRole(roleAvatarPopupInfo)
                .runWithToastAndLoading(rolName, false, false) {
                    successFun.invoke()
                }
        }
    }

    /**
     * 移除用户
     */
    fun kickUserByNetworkSecurity(
        successFun: () -> Unit
    ) {
        viewModelScope.launch {
            val rolName = "用户${roleAvatarPopupInfo.rolName}移出"
            // Same flow as gmKickRoomRole, but the request goes through the network security
            // repository.
            securityRepo.kickUser(roleAvatarPopupInfo)
                .runWithToastAndLoading(rolName, false, false) {
                    successFun.invoke()
                }
        }
    }

    /**
     * 屏蔽用户
     */
    fun shieldUser(successFun: () -> Unit) {
        viewModelScope.launch {
            // With an empty toastMsg there is no success toast, and a Failure only toasts its own
            // errorMsg when that is non-empty.
            shieldRepo.shieldUser(member.usrId, member.rolId)
                .runWithToastAndLoading("", false, false) {
                    successFun.invoke()
                }
        }
    }

    /**
     * 取消屏蔽用户
     */
    fun cancelShieldUser(successFun: () -> Unit) {
        viewModelScope.launch {
            // Sends only usrId, while shieldUser also sends rolId.
            shieldRepo.cancelShieldUser(member.usrId)
                .runWithToastAndLoading("", false, false) {
                    successFun.invoke()
                }
        }
    }

    //region 点赞操作

    val _dianZanState = MutableLiveData<DianZanState>(DianZanState.UnSelected)
    /**
     * Read-only view for the UI; its current value decides what clickLike and clickDisLike do.
     */
    val dianZanState: LiveData<DianZanState> = _dianZanState

    /**
     * 点赞按钮点击
     */
    fun clickLike() {
        // Only Liked is toggled off; UnSelected and DisLiked both become Liked, and a null value
        // does nothing.
        when (dianZanState.value) {
            DianZanState.UnSelected -> {
                likeUser()
            }
            DianZanState.Liked -> {
                cancelLikeUser()
            }
            DianZanState.DisLiked -> {
                likeUser()
            }
            else -> {}
        }
    }

    /**
     * 点踩按钮点击
     */
    fun clickDisLike() {
        // Mirror of clickLike: only DisLiked cancels, and the other two states send a dislike with
        // an empty reason.
        when (dianZanState.value) {
            DianZanState.UnSelected -> {
                editDisLikeReason()
            }
            DianZanState.Liked -> {
                editDisLikeReason()
            }
            DianZanState.DisLiked -> {
                cancelDisLikeUser()
            }
            else -> {}
        }
    }

    /**
     * 点赞，在以下状态下调用：
     * 1. 未选中 -> 点赞
     * 2. 点踩 -> 点赞
     */
    fun likeUser() {
        viewModelScope.launch {
            // 先在本地立即切换为点赞状态，不等待请求结果
            val previous = _dianZanState.value
            _dianZanState.value = DianZanState.Liked
            // The collector drives the request; the previous state comes back if the server refuses
            // it or the request throws.
            shieldRepo.likeUser(member.usrId, member.rolName).catch { err ->
                Timber.e("catch: msg:$err")
                _dianZanState.value = previous
            }.collectLatest {
                // Only a Failure reverts; a Success keeps the early Liked. Example: DisLiked, tap
                // like, Liked shows at once, the server fails, and DisLiked comes back.
                if (it is DataResult.Failure) {
                    _dianZanState.value = previous
                }
            }
        }
    }

    /**
     * Unlike likeUser, the state changes only after a Success, so a failed cancel leaves Liked
     * showing.
     */
    fun cancelLikeUser() {
        viewModelScope.launch {
            shieldRepo.cancelLikeUser(member.usrId)
                .runWithToastAndLoading("", false, false) {
                    _dianZanState.value = DianZanState.UnSelected
                }
        }
    }

    /**
     * Last known dislike reason, written by setData and by editDisLikeReason(desc); the
     * no-argument overload leaves it as it was.
     */
    val _dislikeReason = MutableLiveData<String>()
    val dislikeReason: LiveData<String> = _dislikeReason

    fun editDisLikeReason() {
        viewModelScope.launch {
            // 先在本地立即切换为点踩状态，不等待请求结果
            val previous = _dianZanState.value
            _dianZanState.value = DianZanState.DisLiked
            // Sends an empty reason. The state is already DisLiked before the request, and goes back
            // to the previous state if the request fails or throws.
            shieldRepo.disLikeUser(member.usrId, member.rolName, "").catch { err ->
                Timber.e("catch: msg:$err")
                _dianZanState.value = previous
            }.collectLatest {
                if (it is DataResult.Failure) {
                    _dianZanState.value = previous
                }
            }
        }
    }

    /**
     * Uses the default arguments, so a loading dialog wraps the request, and both state and reason
     * change only after a Success.
     */
    fun editDisLikeReason(desc: String) {
        viewModelScope.launch {
            shieldRepo.disLikeUser(member.usrId, member.rolName, desc)
                .runWithToastAndLoading {
                    _dianZanState.value = DianZanState.DisLiked
                    _dislikeReason.value = desc
                }
        }
    }

    /**
     * Reached only from clickDisLike while the state is DisLiked.
     */
    private fun cancelDisLikeUser() {
        viewModelScope.launch {
            shieldRepo.cancelDisLikeUser(member.usrId)
                .runWithToastAndLoading("", false, false) {
                    _dianZanState.value = DianZanState.UnSelected
                }
        }
    }

    //endregion

    // Collects the request flow with optional loading indicator, toasts for the result and error logging
    private suspend inline fun <T> Flow<DataResult<T>>.runWithToastAndLoading(
        toastMsg: String = "",
        showLoading: Boolean = true,
        errorShowToast: Boolean = false,
        crossinline success: (T) -> Unit
    ) {
        // onStart runs before the upstream request begins, so the dialog appears first.
        onStart {
            if (showLoading) {
                (App.appContext as App).showLoading()
            }
        }.catch { err ->
            if (showLoading) {
                (App.appContext as App).destroyLoading()
            }
            // A thrown error is swallowed here, so success never runs. Called with an empty
            // toastMsg and errorShowToast false, as every call in this class does, it is only
            // logged; with prefix "X" it shows "X失败".
            if (toastMsg.isNotEmpty() || errorShowToast) {
                showToast(toastMsg + "失败")
            }
            Timber.e("catch: msg:$err")
        }.onCompletion {
            // catch sits upstream, so this still runs after an exception has been handled, and the
            // dialog is closed on every path.
            if (showLoading) {
                (App.appContext as App).destroyLoading()
            }
        }.collectLatest { result ->
            if (result is DataResult.Failure) {
                val errorMsg = result.errorMsg
                // Example: an empty prefix with errorMsg "timeout" toasts "timeout"; the prefix
                // "X" gives "X失败: timeout".
                if (toastMsg.isEmpty()) {
                    if (errorMsg.isNotEmpty()) {
                        showToast(errorMsg)
                    }
                } else {
                    showToast("${toastMsg}失败: $errorMsg")
                }
                Timber.e("fail: $errorMsg")
            }
            if (result is DataResult.Success) {
                // Passing errorShowToast true turns off the success toast even when a prefix is
                // given.
                if (toastMsg.isNotEmpty() && !errorShowToast) {
                    showToast(toastMsg + "成功")
                }
                success(result.value)
            }
        }
    }
}
