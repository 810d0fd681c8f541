/*
 * Fetches a server list through CustomServerRepo's flow, shows and hides the app-wide loading
 * overlay around the request, and reports failures by toast and Timber log. A successful result is
 * stored twice: an untouched copy, and the exposed serverList that the UI observes. changeFilter
 * later rebuilds serverList from the untouched copy, so it has data only after searchServerList
 * has delivered a success.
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
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class ShopCustomServerViewModel @Inject constructor(
    private val repo: RoleItemRepo,
    private val customServerRepo:CustomServerRepo
) : BaseViewModel() {
    /**
     * Unfiltered copy kept so that each filter starts from the full list, not from an earlier
     * filtered result; it is never exposed.
     */
    private val _serverListOriginal= MutableLiveData<List<CustomServerResp>>()
    private val _serverList= MutableLiveData<List<CustomServerResp>>()
    val serverList:LiveData<List<CustomServerResp>> =_serverList

    /**
     * Runs in viewModelScope, so collection is cancelled when the view model is cleared.
     */
    fun searchServerList(usrType: Int, msiId: String){
        viewModelScope.launch {
            // Loading indicator on, no toast text, no toast on error
            val showLoading = true
            val toastMsg = ""
            val errorShowToast = false
            customServerRepo.searchServerList(usrType,msiId)
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { err ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    // With the constants above, this condition is false, so a thrown error is only
                    // logged.
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$err")
                    // Logs each stack frame as its own entry.
                    for (element in err.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    // Also runs when a thrown error has already been handled by catch, and on
                    // cancellation.
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                }
                .collectLatest { result ->
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        // Because toastMsg is empty, a failure shows only the server's message,
                        // and nothing when that message is blank.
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
                        val serverListResp = result.value
                        // Both fields hold the same list until changeFilter replaces serverList.
                        _serverListOriginal.value = serverListResp.cusServerList
                        _serverList.value=serverListResp.cusServerList
                    }
                }
        }
    }

    fun changeFilter(modName: String) {
        // "0" means no filter. Example: with original [A(modFlag "1"), B(modFlag "2")], "1" gives
        // [A] and "0" restores [A, B]. Before any success, either branch sets null.
        if (modName == "0"){
            _serverList.value=_serverListOriginal.value
        }else{
            _serverList.value=_serverListOriginal.value?.filter {
                it.modFlag == modName
            }?.toMutableList()
        }
    }
}
