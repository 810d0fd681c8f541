/*
 * Backs a story list screen by loading stories from the AI repository, running an update or delete
 * call on one story, and looking up a role card before navigating through a route object. Each
 * network method collects a repository flow inside viewModelScope, shows the app-wide loading
 * indicator when the flow starts and removes it on error or completion. Results reach the UI
 * through LiveData: the story list, an empty-view flag, and one-shot LiveEvent wrappers for
 * removals. A small two-entry action menu, with "UPDATE" and "DELETE" keys, keeps its own selected
 * position and item.
 */
package com.aldetix.jingtu.ui.pages.both.aichat.aistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.us.rolecard.RoleInfoModel
import com.aldetix.jingtu.data.repo.AiRepo
import com.aldetix.jingtu.data.repo.EnterRoomRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class AiStoryViewModel @Inject constructor(
    val aiRepo: AiRepo,
    val enterRoomRepo: EnterRoomRepo
) : BaseViewModel() {

    var selectStoryData: AiStoryModel? = null

    /**
     * Filled only by initList; it stays empty until that call, and setSelectedItem indexes into
     * it.
     */
    var itemTypeSelections = mutableListOf<ItemAttrSelection>()
    private val _selectedItemPosition = MutableLiveData<Int>()
    val selectedItem = MutableLiveData<ItemAttrSelection>()

    init {
        // Only the position starts at 0; selectedItem stays unset until setSelectedItem runs.
        _selectedItemPosition.value = 0
    }

    /**
     * Clearing first means repeated calls leave exactly the two entries, at positions 0 and 1,
     * instead of adding duplicates.
     */
    fun initList() {
        itemTypeSelections.clear()
        itemTypeSelections.add(ItemAttrSelection("UPDATE", "修改名称"))
        itemTypeSelections.add(ItemAttrSelection("DELETE", "删除"))
    }

    /**
     * Throws IndexOutOfBoundsException for any position outside the current list, for example any
     * position before initList has filled it. The position is stored before the item is published.
     */
    fun setSelectedItem(position: Int) {
        _selectedItemPosition.value = position
        selectedItem.value = itemTypeSelections[position]
    }

    private val _storys = MutableLiveData<List<AiStoryModel>>()
    val storys: LiveData<List<AiStoryModel>> = _storys

    val roleModFilter = MutableLiveData<LiveEvent<String>>()

    val toShowEmptyView = MutableLiveData<Boolean>()

    fun searchStoryList() {
        viewModelScope.launch {
            // With toastMsg empty and errorShowToast false, a thrown error shows no toast and only
            // logs it, a Failure toasts just its non-empty errorMsg, and a Success shows no toast.
            val showLoading = true
            val toastMsg = ""
            val errorShowToast = false
            aiRepo.queryStoryList()
                .onStart {
                    if (showLoading) (App.appContext as App).showLoading()
                }
                .catch { err ->
                    if (showLoading) (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion {
                    if (showLoading) (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) showToast(errorMsg)
                        } else {
                            showToast("${toastMsg}失败: $errorMsg")
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        val resp = result.value
                        // The empty-view flag is set before the list, so observers of both see the
                        // flag for the list that follows. For example, an empty aiStoryList sets
                        // it to true.
                        toShowEmptyView.value = resp.aiStoryList.size == 0
                        _storys.value = resp.aiStoryList
                    }
                }
        }
    }

    private val _removeStory = MutableLiveData<LiveEvent<Int>>()
    val removeStory: LiveData<LiveEvent<Int>> = _removeStory

    /**
     * Only publishes the position as a one-shot event for the observer. No repository call is made
     * here; server-side deletion goes through controlStoryInfo.
     */
    fun deleteStory(position: Int) {
        _removeStory.value = LiveEvent(position)
    }

    /**
     * conType and the model are passed unchanged to the repository. successFun runs only for a
     * DataResult.Success; a Failure or a thrown error never calls it.
     */
    fun controlStoryInfo(conType:Int,aiStoryModel: AiStoryModel,successFun:()->Unit){
        viewModelScope.launch {
            val showLoading = true
            val toastMsg = ""
            val errorShowToast = false
            aiRepo.controlStoryInfo(conType,aiStoryModel)
                .onStart {
                    if (showLoading) (App.appContext as App).showLoading()
                }
                .catch { err ->
                    if (showLoading) (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion {
                    if (showLoading) (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) showToast(errorMsg)
                        } else {
                            showToast("${toastMsg}失败: $errorMsg")
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        successFun()
                    }
                }
        }
    }

    fun searchRoleInfoCard(roleInfo: RoleInfoModel,route: AiStoryRoute) {
        viewModelScope.launch {
            val showLoading = true
            // Because toastMsg is non-empty, every outcome toasts. A thrown error shows
            // "查询角色信息失败", a Failure appends ": " and its errorMsg, and a Success shows "查询角色信息成功".
            val toastMsg = "查询角色信息"
            val errorShowToast = false
            enterRoomRepo.searchRoleInfoCard(roleInfo)
                .onStart {
                    if (showLoading) (App.appContext as App).showLoading()
                }
                .catch { err ->
                    if (showLoading) (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$err")
                    err.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion {
                    if (showLoading) (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) showToast(errorMsg)
                        } else {
                            showToast("${toastMsg}失败: $errorMsg")
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        // The success value is not read; navigation depends only on the result
                        // being a Success.
                        route.toOutCard()
                    }
                }
        }
    }

    /**
     * Passing "全部角色" returns the given list instance itself. Any other name returns a new list
     * holding only roles whose modName matches exactly. For example, roles with modNames A, B, A
     * filtered by "A" yield the first and third.
     */
    fun getFilteredList(
        allRoles: List<RoleInfoModel>,
        filterModName: String
    ) = if (filterModName == "全部角色") {
        allRoles
    } else {
        allRoles.filter {
            it.modName == filterModName
        }.toMutableList()
    }

    override fun onCleared() {
        super.onCleared()
        // Logs the instance when the ViewModel is discarded. Coroutines started in viewModelScope
        // are cancelled at this point, so no later result updates the LiveData or calls successFun
        // or the route.
        Timber.d("ViewModel___LifeCycle___onCleared: $this")
    }
}
