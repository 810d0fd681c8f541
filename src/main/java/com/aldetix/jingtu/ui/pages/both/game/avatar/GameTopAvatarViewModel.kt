/*
 * Backs the game screen's top avatar row by exposing room members from GameUIRepo as LiveData and
 * running avatar-info lookups through RoleInfoRepo. Each lookup collects a repository flow in
 * viewModelScope, toasts a failure's non-empty error message, logs exceptions with their stack
 * traces, and hands a successful value, cast to RoleAvatarPopupInfoModel, to the caller's
 * callback. The role lookup also shows the app's loading indicator when collection starts and
 * dismisses it afterwards.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.RoleAvatarPopupInfoModel
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.data.repo.room.GameUIRepo
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class GameTopAvatarViewModel @Inject constructor(
    val gameUIRepo: GameUIRepo,
    val repo: RoleInfoRepo,
) : BaseViewModel() {
    /**
     * Only updateMembers writes this, so observers receive nothing until it is first called.
     */
    private val _membersWithGm = MutableLiveData<List<RoomMember>>()
    val membersWithGm: LiveData<List<RoomMember>> = _membersWithGm

    /**
     * Assigning value goes through LiveData.setValue, which requires the main thread, and
     * publishes the repository's list as it is at call time.
     */
    fun updateMembers() {
        _membersWithGm.value = gameUIRepo.roomMembers
    }

    fun searchRoleAvatarInfo(
        targetUserId: String,
        targetRoleId: String,
        jumpFun: (RoleAvatarPopupInfoModel) -> Unit
    ) {
        // Collection is cancelled when the ViewModel is cleared, and jumpFun is then never
        // invoked.
        viewModelScope.launch {
            val flow = repo.searchRoleAvatarInfo(targetUserId, targetRoleId)

            // onStart runs before the repository flow emits anything, so the loading indicator
            // appears before the request begins.
            flow.onStart {
                if (true) {
                    (App.appContext as App).showLoading()
                }
            }.catch { e ->
                if (true) {
                    (App.appContext as App).destroyLoading()
                }
                if ("".isNotEmpty() || false) {
                    showToast("" + "失败")
                }
                // This operator only catches exceptions from the upstream flow, not from the
                // collector block below or from jumpFun.
                Timber.e("catch: msg:" + e)
                e.stackTrace.forEach {
                    Timber.e(it.toString())
                }
            }.onCompletion {
                if (true) {
                    (App.appContext as App).destroyLoading()
                }
            }.collectLatest {
                val tipSuccess = ""
                // A Failure with an empty errorMsg only reaches the log and shows no toast.
                if (it is DataResult.Failure) {
                    val msg = it.errorMsg
                    if (tipSuccess.isEmpty()) {
                        if (msg.isNotEmpty()) {
                            showToast(msg)
                        }
                    } else {
                        showToast(tipSuccess + "失败: " + msg)
                    }
                    Timber.e("fail: " + msg)
                }
                if (it is DataResult.Success) {
                    val data = it.value
                    if (tipSuccess.isNotEmpty() && !false) {
                        showToast(tipSuccess + "成功")
                    }
                    // A Success whose value is another type throws ClassCastException here,
                    // outside the reach of the catch operator above.
                    data as RoleAvatarPopupInfoModel
                    jumpFun(data)
                }
            }
        }
    }

    /**
     * Uses the same pipeline as searchRoleAvatarInfo but needs no ids.
     */
    fun searchGmAvatarInfo(jumpFun: (RoleAvatarPopupInfoModel) -> Unit) {
        viewModelScope.launch {
            val flow = repo.searchGmAvatarInfo()

            flow.onStart {
                if (false) {
                    (App.appContext as App).showLoading()
                }
            }.catch { e ->
                if (false) {
                    (App.appContext as App).destroyLoading()
                }
                if ("".isNotEmpty() || false) {
                    showToast("" + "失败")
                }
                Timber.e("catch: msg:" + e)
                e.stackTrace.forEach {
                    Timber.e(it.toString())
                }
            }.onCompletion {
                if (false) {
                    (App.appContext as App).destroyLoading()
                }
            }.collectLatest {
                val tipSuccess = ""
                if (it is DataResult.Failure) {
                    val msg = it.errorMsg
                    if (tipSuccess.isEmpty()) {
                        if (msg.isNotEmpty()) {
                            showToast(msg)
                        }
                    } else {
                        showToast(tipSuccess + "失败: " + msg)
                    }
                    Timber.e("fail: " + msg)
                }
                if (it is DataResult.Success) {
                    val data = it.value
                    if (tipSuccess.isNotEmpty() && !false) {
                        showToast(tipSuccess + "成功")
                    }
                    data as RoleAvatarPopupInfoModel
                    jumpFun(data)
                }
            }
        }
    }
}
