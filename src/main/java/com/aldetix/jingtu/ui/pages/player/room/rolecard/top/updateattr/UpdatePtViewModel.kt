/*
 * Holds a potential-point attribute for an edit dialog, lets the user step its current value down
 * or up within zero and its maximum, then sends it to the server either for the user's own role or
 * for a GM-checked role. getCopyedPt must run first, because every other method reads attrPt.value
 * with a non-null assertion. Both update methods collect a repository flow, show a toast for the
 * outcome, and on success call route.back(), so route must be assigned before a successful result
 * arrives.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.model.us.rolecard.AttrModel
import com.aldetix.jingtu.data.repo.room.GmCheckRoleRepo
import com.aldetix.jingtu.data.repo.room.RoleAttrRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class UpdatePtViewModel @Inject constructor(
    private val repo: RoleAttrRepo,
    private val gmCheckRoleRepo: GmCheckRoleRepo
) : BaseViewModel() {


    /**
     * Must be set by the owner before an update succeeds; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var route: CommonDialogFragmentRoute

    /**
     * Edited in place by minusPt and plusPt, then reassigned to itself so observers are notified
     * of each change.
     */
    private val _attrPt = MutableLiveData<AttrModel>()
    val attrPt: LiveData<AttrModel>
        get() = _attrPt

    /**
     * Takes ptModel.copy() from the repository's attribute model rather than ptModel itself.
     */
    fun getCopyedPt() {
        _attrPt.value = repo.getAttrModel().ptModel.copy()
    }

    // 减潜能
    fun minusPt() {
        var ret = attrPt.value!!.nowValue
        // Lower bound: at 0 the call returns with no change, so the value never goes below zero.
        if (ret <= 0) return
        ret--
        _attrPt.value = attrPt.value?.apply {
            this.nowValue = ret
        }
    }

    // 加潜能
    fun plusPt() {
        var ret = attrPt.value!!.nowValue
        // Upper bound: with nowValue 5 and maxValue 5 nothing changes; with nowValue 4 it becomes
        // 5.
        if (ret >= attrPt.value!!.maxValue) return
        ret++
        _attrPt.value = attrPt.value?.apply {
            this.nowValue = ret
        }
    }

    // 请求服务器，向服务器发送更改潜能的数据
    fun updatePt() {
        viewModelScope.launch {
            // These three flags are local constants, so the loading branches never run and every
            // toast text starts with "修改潜能".
            val showLoading = false
            val toastMsg = "修改潜能"
            val errorShowToast = false
            repo.updatePt(attrPt.value!!)
                .onStart {
                    if (showLoading) (App.appContext as App).showLoading()
                }
                .catch { err ->
                    if (showLoading) (App.appContext as App).destroyLoading()
                    // A thrown exception is handled here instead of in collectLatest: the toast is
                    // "修改潜能失败" and the whole stack trace is logged one frame per line.
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$err")
                    for (element in err.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    if (showLoading) (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    // 失败时提示错误信息，成功时返回上一页
                    if (result is DataResult.Failure) {
                        val errorMsg = result.errorMsg
                        // toastMsg is non-empty here, so a Failure with errorMsg "timeout" shows
                        // "修改潜能失败: timeout"; the bare errorMsg branch is not reached.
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
                        // Success shows "修改潜能成功" and then closes the dialog through route.back().
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "成功")
                        }
                        route.back()
                    }
                }
        }
    }

    /**
     * Follows the same flow and messages as updatePt, but sends the edited value together with the
     * user and role ids held in GameInfoData for the role currently under GM check.
     */
    fun updatePtByGm() {
        viewModelScope.launch {
            val showLoading = false
            val toastMsg = "修改潜能"
            val errorShowToast = false
            // The two ids are read when the coroutine runs, so they must already be set in
            // GameInfoData at that moment.
            gmCheckRoleRepo.updatePt(attrPt.value!!,
            GameInfoData.nowGmCheckRoleUsrId, GameInfoData.nowGmCheckRoleRolId
            )
                .onStart {
                    if (showLoading) (App.appContext as App).showLoading()
                }
                .catch { err ->
                    if (showLoading) (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "失败")
                    }
                    Timber.e("catch: msg:$err")
                    for (element in err.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion {
                    if (showLoading) (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->
                    // 失败时提示错误信息，成功时返回上一页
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
                        route.back()
                    }
                }
        }
    }


}
