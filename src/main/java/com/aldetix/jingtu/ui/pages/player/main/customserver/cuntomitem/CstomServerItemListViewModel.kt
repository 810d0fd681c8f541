/*
 * ViewModel state for a custom-server item list screen: the full list of unchecked items feeds a
 * MediatorLiveData that rebuilds the filtered list whenever that list or any filter or search
 * source changes. moveOrCopyItems sends the chosen items through the custom-server repository. It
 * shows a loading overlay while the request runs, gives toast feedback, and calls the caller's
 * callback on success.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.data.dto.response.RoomInfoResp
import com.aldetix.jingtu.data.model.both.ItemModel
import com.aldetix.jingtu.data.repo.CustomServerRepo
import com.aldetix.jingtu.data.repo.room.LevelRepo
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.game.item.BaseItemViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class CstomServerItemListViewModel @Inject constructor(val repo: RoleItemRepo, val levelRepo: LevelRepo,val customRepo:CustomServerRepo): BaseItemViewModel() {
    val customServerItemListAdapter: CustomServerItemListAdapter by lazy { CustomServerItemListAdapter() }


    private val _isCanConfirm = MutableLiveData<Boolean>()
    val isCanConfirm: LiveData<Boolean> = _isCanConfirm
    /**
     * Uses setValue, so this must be called on the main thread.
     */
    fun setIscanConfirm(bool: Boolean){
        _isCanConfirm.value = bool
    }



    /**
     * Starts as an empty list so the `!!` reads in filteredUncheckedItems do not throw before any
     * data arrives. It is declared above the mediator so it is already set when the mediator
     * registers its sources.
     */
    private val _originalUnCheckedItems = MutableLiveData<List<ItemModel>>().apply {
        value = mutableListOf()
    }
    val originalUnCheckedItems: LiveData<List<ItemModel>> = _originalUnCheckedItems

    private val _customServerItems = MutableLiveData<List<ItemModel>>().apply {
        value = mutableListOf()
    }
    val customServerItems: LiveData<List<ItemModel>> = _customServerItems
    fun setItems(customServerItems: List<ItemModel>){
        _customServerItems.value = customServerItems
    }

    // Re-applies the filters to the unchecked items whenever a source or filter changes
    val filteredUncheckedItems: MediatorLiveData<List<Any>> = MediatorLiveData<List<Any>>().apply {
        value = mutableListOf()
        addSource(originalUnCheckedItems) { value = getUpdateItemsByFilter(originalUnCheckedItems.value!!) }
        addSource(filterTypeSet) { value = getUpdateItemsByFilter(originalUnCheckedItems.value!!) }
        addSource(filterRaritySet) { value = getUpdateItemsByFilter(originalUnCheckedItems.value!!) }
        addSource(filterLabelSet) { value = getUpdateItemsByFilter(originalUnCheckedItems.value!!)}
        // Re-filters only when the search bar is hidden; while it is shown, text changes arrive
        // through searchInputStr.
        addSource(isSearchBarShown) { if (!it) value = getUpdateItemsByFilter(originalUnCheckedItems.value!!) }
        addSource(searchInputStr) { value = getUpdateItemsByFilter(originalUnCheckedItems.value!!) }
        addSource(filterMode) { value = getUpdateItemsByFilter(originalUnCheckedItems.value!!) }
    }

    fun getRoomInfo():RoomInfoResp{
        return repo.roomInfoModel
    }


    fun moveOrCopyItems(items:List<ItemModel>,rolItemCode:String, csiId:String,modFlag:String, successFun:()->Unit){
        // An empty selection returns before any request, so successFun is not called.
        if (items.isEmpty()) return
        viewModelScope.launch {
            val toastMsg = "物品批量转移"
            // With this flag false and the message non-empty, the catch block and the Failure
            // branch both show the message plus a failure suffix.
            val toastErrorBoolean = false
            // onStart shows the loading overlay before the first emission. onCompletion hides it
            // on both normal and exceptional completion; catch also hides it for errors thrown
            // upstream.
            customRepo.moveOrCopyItems(items,rolItemCode,csiId,modFlag).onStart {
                (App.appContext as App).showLoading()
            }.catch { e ->
                (App.appContext as App).destroyLoading()
                if (toastMsg != "" || toastErrorBoolean){
                    showToast("${toastMsg}失败")
                }
                Timber.e("catch: msg:" + e)
                val arr = e.stackTrace
                arr.forEach { Timber.e("${it}") }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest {
                // toastMsg is never empty here, so Failure always takes the else branch and
                // appends the server's errorMsg.
                if (it is DataResult.Failure){
                    if (toastMsg == ""){
                        if (it.errorMsg != "") showToast(it.errorMsg)
                    }else{
                        showToast("${toastMsg}失败: ${it.errorMsg}")
                    }
                    Timber.e("fail: " + it.errorMsg)
                }
                // successFun runs only on a Success result, after the success toast.
                if (it is DataResult.Success){
                    val data = it.value
                    if (toastMsg != "" && !toastErrorBoolean){
                        showToast("${toastMsg}成功")
                    }
                    successFun()
                }
            }


        }

    }




}
