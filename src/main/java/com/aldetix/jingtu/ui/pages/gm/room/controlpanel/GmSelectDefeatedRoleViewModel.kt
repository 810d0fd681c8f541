/*
 * Backs the screen where the GM picks a room member to defeat. It exposes the non-GM members as
 * LiveData and runs a defeat preview request. During the request it shows and hides the app-wide
 * loading indicator and reports failures by toast and log. On success it hands the resulting
 * IMRoleDefeatMessage to the caller's callback.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.data.repo.room.GameUIRepo
import com.aldetix.jingtu.data.repo.room.GmGameRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.thirdPart.im.message.messagenotice.IMRoleDefeatMessage

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * 选择击败的角色 class ViewModel
 */
class GmSelectDefeatedRoleViewModel
@Inject constructor(
    private val gmGameRepo: GmGameRepo,
    private val gameUIRepo: GameUIRepo,
) : BaseViewModel() {

    // The liveData block runs once it gains an active observer, so members are fetched lazily
    // rather than at construction.
    val roles: LiveData<List<RoomMember>> =
        liveData {
            emit(gameUIRepo.getRoomMembersWithOutGm())
        }

    // successFun is called only for a DataResult.Success; failures and thrown exceptions end in
    // toasts and logs without calling it.
    fun defeatRolePreview(
        member: RoomMember,
        successFun: (IMRoleDefeatMessage) -> Unit,
    ) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            gmGameRepo
                .defeatRolePreview(
                    member,
                ).onStart {
                    (App.appContext as App).showLoading()
                }.catch {
                    (App.appContext as App).destroyLoading()
                    "".also { if (it.isNotEmpty()) showToast(it + "失败") }
                    // Upstream exceptions are logged with one Timber line per stack frame; the
                    // loading indicator is hidden here and again in onCompletion.
                    Timber.e("catch: msg:$it")
                    it.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest {
                    // A Failure result shows its errorMsg as a toast only when non-empty, and is
                    // always logged.
                    if (it is DataResult.Failure) {
                        it.errorMsg.also {
                            if ("".isEmpty()) {
                                if (it.isNotEmpty()) showToast(it)
                            } else {
                                showToast("" + "失败: $it")
                            }
                        }
                        Timber.e("fail: ${it.errorMsg}")
                    }
                    if (it is DataResult.Success) {
                        it.value.also { if ("".isNotEmpty() && true) showToast("" + "成功") }
                        successFun(it.value)
                    }
                }
        }
    }
}
