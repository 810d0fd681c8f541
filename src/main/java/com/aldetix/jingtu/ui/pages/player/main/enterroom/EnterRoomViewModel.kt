/*
 * Holds the roles found for a mod and room as read-only LiveData, which starts as an empty list.
 * searchRolesInRoom collects the repository flow in viewModelScope. It shows the app-wide loading
 * indicator when the flow starts and removes it on completion or error. Each emitted list replaces
 * the current value.
 */
package com.aldetix.jingtu.ui.pages.player.main.enterroom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.repo.EnumRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class EnterRoomViewModel @Inject constructor(
    val repo: EnumRepo
) : BaseViewModel() {
    private val _roleListInRoomTarget =
        MutableLiveData<List<RoleInfoModel>>().apply { value = arrayListOf() }
    val rolesInRoomTarget: LiveData<List<RoleInfoModel>> = _roleListInRoomTarget

    /**
     * Each call launches a separate coroutine without cancelling earlier ones, so overlapping
     * searches each write to the list as they emit.
     */
    fun searchRolesInRoom(modFlag: String, nowRomId: String) {
        viewModelScope.launch {
            repo.searchRolesInMod(modFlag, nowRomId)
                .onStart { (App.appContext as App).showLoading() }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    // Errors are logged and the list is cleared, so stale roles are not shown.
                    err.stackTrace.forEach { Timber.e(it.toString()) }
                    _roleListInRoomTarget.value = arrayListOf()
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest {
                    // collectLatest cancels work on an older emission when a newer one arrives,
                    // but this assignment finishes at once, so each emission simply overwrites the
                    // list.
                    _roleListInRoomTarget.value = it
                }
        }
    }
}
