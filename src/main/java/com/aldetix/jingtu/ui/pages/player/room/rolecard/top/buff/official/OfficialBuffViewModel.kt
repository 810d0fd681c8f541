/*
 * Adds buffs through the role repository and exposes the room's official buff list as LiveData.
 * initData copies the repository's current list into the LiveData. addBuff runs the repository's
 * add flow in viewModelScope, showing the app-wide loading indicator and result toasts, and waits
 * for that coroutine before returning whether a Success result arrived.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.buff.official

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.RoleInfoResp
import com.aldetix.jingtu.data.repo.room.RoleInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class OfficialBuffViewModel @Inject constructor(val repo: RoleInfoRepo):BaseViewModel() {
    private val _officialBuffs = MutableLiveData<List<RoleInfoResp.Buff>>()
    val officialBuffs : LiveData<List<RoleInfoResp.Buff>> = _officialBuffs

    fun initData() {
        // Reads the repository list once; only another call to this method updates the LiveData.
        _officialBuffs.value = repo.gameInfo.officialBuffs
    }

    suspend fun addBuff(bufName: String, bufDesc: String):Boolean {
        // Stays false on Failure, on an exception swallowed by catch, or if the flow emits
        // nothing.
        var status =  false
        viewModelScope.launch{
            val toastMsg = "新增状态"
            val showLoading = true
            val errorShowToast = false
            repo.addRoleBuff(bufName, bufDesc)
                .onStart {
                    if (showLoading) (App.appContext as App).showLoading()
                }
                .catch { err ->
                    if (showLoading) (App.appContext as App).destroyLoading()
                    // toastMsg is a non-empty constant here, so every exception produces the
                    // failure toast.
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$err")
                    // Logs each stack frame as its own error line.
                    err.stackTrace.forEach { element -> Timber.e(element.toString()) }
                }
                .onCompletion {
                    if (showLoading) (App.appContext as App).destroyLoading()
                }
                .collectLatest { dataResult ->
                    if (dataResult is DataResult.Failure) {
                        val errorMsg = dataResult.errorMsg
                        if (toastMsg.isEmpty()) {
                            // without a toast message only a non-empty server error is shown
                            if (errorMsg.isNotEmpty()) showToast(errorMsg)
                        } else {
                            // A Failure yields the base message plus the server error, e.g.
                            // toastMsg + "失败: " + errorMsg.
                            showToast(toastMsg + "失败: " + errorMsg)
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (dataResult is DataResult.Success) {
                        // errorShowToast is false, so every Success shows the success toast.
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        val buff = dataResult.value
                        // Written inside the launched coroutine; the join below makes it visible
                        // before returning.
                        status = true
                    }
                }
        }.join()
return  status  }

}
