/*
 * Backs a GM panel that awards experience to room members. It exposes the members other than the
 * GM as LiveData and sends award requests through the repository flow. awardExp collects that flow
 * in viewModelScope, shows a loading overlay while it runs, and reports the outcome with toasts.
 * It returns whether a Success result arrived.
 */
package com.aldetix.jingtu.ui.pages.gm.room.controlpanel.awardexp

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.request.GmAwardExpRequest
import com.aldetix.jingtu.data.model.both.core.RoomMember
import com.aldetix.jingtu.data.repo.room.GameUIRepo
import com.aldetix.jingtu.data.repo.room.GmGameRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmAwardExpViewModel @Inject constructor(
    private val gmRoomRepo: GmGameRepo,
    private val gameUIRepo: GameUIRepo
) : BaseViewModel() {

    /**
     * 该房间的用户列表, 不包括 GM
     */
    val roles: LiveData<List<RoomMember>> = liveData {
        // The member list is fetched once, when the LiveData first becomes active, and is not
        // refreshed afterward.
        emit(gameUIRepo.getRoomMembersWithOutGm())
    }

    suspend fun awardExp(
        gmAwardExpRequests: List<GmAwardExpRequest>
    ): Boolean {
        // set once a successful response has been collected
        var awarded = false
        // Joining this job suspends the caller until the flow completes; without it awarded would
        // be read before any result arrives.
        viewModelScope.launch {
            gmRoomRepo.awardExp(gmAwardExpRequests)
                .onStart { (App.appContext as App).showLoading() }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    ("授予经验").apply {
                        if (isNotEmpty()) {
                            // The label literal is non-empty, so the generic failure toast is
                            // shown whenever the flow throws.
                            showToast("授予经验失败")
                        }
                    }
                    Timber.e("catch: msg:${e}")
                    // Each stack frame is logged as its own entry.
                    e.stackTrace.forEach { Timber.e("$it") }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { result ->
                    (result as? DataResult.Failure)?.run {
                        ("授予经验")
                            .takeIf { it.isEmpty() }
                            ?.run { if (errorMsg.isNotEmpty()) showToast(errorMsg) }
                            ?: run { showToast("授予经验失败: $errorMsg") }
                        Timber.e("fail: $errorMsg")
                    }
                    (result as? DataResult.Success)?.run {
                        // The label is non-empty, so every Success result shows the success toast.
                        value.apply {
                            ("授予经验")
                                .takeUnless { it.isEmpty() }
                                ?.run { showToast("授予经验成功") }
                        }
                        // Only a Success result sets this flag, so a Failure result or a caught
                        // exception makes awardExp return false.
                        awarded = true
                    }
                }
        }.join()
        return awarded
    }
}
