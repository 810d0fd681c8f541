/*
 * Loads the custom server list for a user type and keeps a filtered view of it for the screen.
 * searchServerList collects the repository flow inside viewModelScope. It shows the app-wide
 * loading indicator when the flow starts and clears it when the flow ends. A Success result stores
 * the returned list both in a private unfiltered copy and in the observable serverList. A Failure
 * is logged and, when its message is non-empty, shown as a toast. changeFilter rebuilds serverList
 * from the unfiltered copy, so it has data to work on only after a search has succeeded.
 */
package com.aldetix.jingtu.ui.pages.gm.main.customserver

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.CustomServerResp
import com.aldetix.jingtu.data.repo.CustomServerRepo
import com.aldetix.jingtu.data.repo.room.RoleItemRepo
import com.aldetix.jingtu.network.data.DataResult

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import timber.log.Timber

import javax.inject.Inject

class GmCustomServerViewModel @Inject constructor(
    private val repo: RoleItemRepo,
    private val customServerRepo:CustomServerRepo
) : BaseViewModel() {


    /**
     * This is the unfiltered copy of the last successful result. changeFilter always reads from
     * here, so filters replace each other rather than stacking.
     */
    private val _serverListOriginal = MutableLiveData<List<CustomServerResp>>()
    private val _serverList = MutableLiveData<List<CustomServerResp>>()
    val serverList: LiveData<List<CustomServerResp>> get() = _serverList

    fun searchServerList(usrType:Int){
        viewModelScope.launch {
            // Loading and toast options for this request
            val showLoading = true
            // With an empty toastMsg and errorShowToast false, no success toast appears, and a
            // failure shows only the server's own error message.
            val toastMsg = ""
            val errorShowToast = false
            customServerRepo.searchServerList(usrType)
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { err ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$err")
                    for (element in err.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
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
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        val resp = result.value
                        _serverListOriginal.value = resp.cusServerList
                        _serverList.value = resp.cusServerList
                    }
                }
        }
    }


    /**
     * Before any search has succeeded, the unfiltered copy is null, so either branch sets
     * serverList to null.
     */
    fun changeFilter(modName:String){
        // "0" means no filter. For example, changeFilter("0") restores the full list, while
        // changeFilter("2") keeps only the entries whose modFlag is "2".
        if(modName == "0"){
            _serverList.value = _serverListOriginal.value
        }else{
            _serverList.value = _serverListOriginal.value?.filter {
                it.modFlag == modName
            }?.toMutableList()
        }
    }



}
