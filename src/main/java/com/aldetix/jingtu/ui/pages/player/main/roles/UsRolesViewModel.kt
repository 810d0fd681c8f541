/*
 * Backs a role list screen. searchRoleList collects roles from EnumRepo into roles, narrowed to
 * the mod name held in roleModFilter, and sets toShowEmptyView. updateRoles re-filters the list
 * from repo.getAllRoles() without starting a new search. searchRoleInfoCard shows the app-wide
 * loading overlay while EnterRoomRepo looks up one role's card, toasts the outcome, and on success
 * calls the route's toOutCard.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.data.repo.EnumRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class UsRolesViewModel @Inject constructor(
    val repo: EnumRepo,
    val enterRoomRepo: EnterRoomRepo
) : BaseViewModel() {
    private val _roles = MutableLiveData<List<RoleInfoModel>>()
    val roles: LiveData<List<RoleInfoModel>> = _roles

    /**
     * Read with peekContent, so reading it does not consume the event; a null value falls back to
     * "全部角色", meaning no filter.
     */
    val roleModFilter = MutableLiveData<LiveEvent<String>>()

    val toShowEmptyView = MutableLiveData<Boolean>()

    fun searchRoleList() {
        viewModelScope.launch {
            // On error the empty view is shown only if no roles were already loaded, so a failed
            // refresh keeps an existing list visible.
            repo.searchAllRoles()
                .catch { e ->
                    toShowEmptyView.value = _roles.value.isNullOrEmpty()
                    showToast("查询角色列表" + "失败")
                    Timber.e("catch: msg:" + e)
                    e.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }
                .collectLatest { roles ->
                    toShowEmptyView.value = roles.isEmpty()
                    // Emptiness is judged on the unfiltered emission, so a filter that matches
                    // nothing leaves the empty view hidden.
                    _roles.value =
                        getFilteredList(roles, roleModFilter.value?.peekContent() ?: "全部角色")
                }
        }

    }

    fun searchRoleInfoCard(roleInfo: RoleInfoModel, route: UsRolesRoute) {
        viewModelScope.launch {
            // onStart shows the loading overlay before the request, and onCompletion hides it when
            // the flow ends, whether normally or by error.
            enterRoomRepo.searchRoleInfoCard(roleInfo)
                .onStart { (App.appContext as App).showLoading() }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    showToast("查询角色信息" + "失败")
                    Timber.e("catch: msg:" + e)
                    e.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { dataResult ->
                    val timeNameStr = "查询角色信息"

                    // Because timeNameStr is non-empty, a Failure with errorMsg "timeout" shows
                    // the toast "查询角色信息失败: timeout".
                    if (dataResult is DataResult.Failure) {
                        val msg = dataResult.errorMsg
                        if (timeNameStr.isNotEmpty()) {
                            showToast("${timeNameStr}失败: $msg")
                        } else {
                            if (msg.isNotEmpty()) {
                                showToast(msg)
                            }
                        }
                        Timber.e("fail: $msg")
                    }
                    if (dataResult is DataResult.Success) {
                        if (timeNameStr.isNotEmpty()) {
                            showToast(timeNameStr + "成功")
                        }
                        // Navigation happens only on Success, after the success toast.
                        route.toOutCard()
                    }
                }
        }
    }

    fun updateRoles(filerValue: String) {
       // Filters repo.getAllRoles(), not the last emitted list.
       _roles.value =  getFilteredList(repo.getAllRoles(),filerValue)
    }

    /**
     * Counts every role from the repo, whatever filter is set.
     */
    fun getRoleNums(): Int = repo.getAllRoles().size


    fun getFilteredList(
        allRoles: List<RoleInfoModel>,
        filterModName: String
    ): List<RoleInfoModel> {
        // "全部角色" means no mod filter
        if (filterModName == "全部角色")
            return allRoles
        val filterRoles =
            allRoles.filter {
                it.modName == filterModName
            }
        // Matching is exact equality on modName. This path returns a new list, while the "全部角色"
        // path returns allRoles itself.
        return filterRoles.toMutableList()
    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("ViewModel___LifeCycle___onCleared: $this")
    }
}
