/*
 * A view model that loads the manager's store work-plan list and pushes single-store plan updates,
 * exposing the list and an edit flag as LiveData. Both methods launch in viewModelScope and run
 * the same repo flow pipeline. onStart shows the app-wide loading, catch and onCompletion hide it,
 * and collectLatest splits each DataResult into a Failure branch (toast and log) and a Success
 * branch. A successful load turns edit mode on, and a successful update turns it off before
 * calling back to the caller.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmshopplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.GmShopPlanListResp
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.network.data.EmptyNetworkResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmShopPlanViewModel @Inject constructor(
    val repo: GmShopPlanRepo
) : BaseViewModel() {

    //工作台经理的门店工作计划是否处于编辑状态
    private val _isEdit = MutableLiveData(false)
    val isEdit: LiveData<Boolean> = _isEdit

    //工作台经理的门店工作计划列表
    private val _gmShopList = MutableLiveData<List<GmShopPlanModel>>()
    val gmShopList: LiveData<List<GmShopPlanModel>> = _gmShopList

    /**
     * Uses value, not postValue, so it must run on the main thread, as it does from the
     * viewModelScope coroutines below.
     */
    fun setEdited(isEdit: Boolean) {
        _isEdit.value = isEdit
    }


    fun initData() {
        /**初始化工作台门店 计划数据*/
        viewModelScope.launch {
            // These flags are fixed locals, so the branches below are decided here. Because
            // successToast is empty, failToast is empty too, so initData never toasts on a thrown
            // error or a success, and it toasts on Failure only when errorMsg is non-empty.
            val loading = true //默认开启loading
            val successToast = ""
            val failToast = successToast
            val errorShowToast = false //默认不在failure的success中处理
            repo.searchGmShopPlanList()
            .onStart {
                if (loading) (App.appContext as App).showLoading()
            }
            .catch {
                // onCompletion also runs after catch, so a thrown error hides the loading twice.
                if (loading) (App.appContext as App).destroyLoading()
                if (failToast.isNotEmpty() || errorShowToast) showToast("${failToast}失败")
                Timber.e("catch: msg:$it")
                it.stackTrace.forEach {
                    Timber.e("$it")
                }
            }
            .onCompletion {
                if (loading) (App.appContext as App).destroyLoading()
            }
            .collectLatest {
                if (it is DataResult.Failure) {
                    if (failToast.isEmpty()) {
                        if (it.errorMsg.isNotEmpty()) showToast(it.errorMsg)
                    } else showToast("${failToast}失败: ${it.errorMsg}")
                    Timber.e("fail: ${it.errorMsg}")
                }
                if (it is DataResult.Success) {
                    val successData = it.value
                    if (successToast.isNotEmpty() && !errorShowToast) showToast("${successToast}成功")
                    // The cast result is unused; the list shown comes from
                    // repo.getGmWorkShopList(), not from this response.
                    successData as GmShopPlanListResp
                    _gmShopList.value = repo.getGmWorkShopList()
                    // Edit mode turns on only after a successful load; a Failure or thrown error
                    // leaves the flag unchanged.
                    setEdited(true)
                }
            }
        }
    }

    /**只更新门店*/
    fun updateGmShopPlan(gmShop : GmShopPlanModel, successFun : ()->Unit, failFun : ()->Unit){
        viewModelScope.launch {
            val loading = true //默认开启loading
            // The store name makes both toasts non-empty. For msiName "A", a success toasts
            // "【A】状态更新成功", a Failure toasts "【A】状态更新失败: " plus errorMsg, and a thrown error toasts
            // "【A】状态更新失败".
            val successToast = "【${gmShop.msiName}】状态更新"
            val failToast = successToast
            val errorShowToast = false //默认不在failure的success中处理
            repo.updateGmShopPlan(gmShop)
                .onStart {
                    if (loading) (App.appContext as App).showLoading()
                }
                .catch {
                    if (loading) (App.appContext as App).destroyLoading()
                    if (failToast.isNotEmpty() || errorShowToast) showToast("${failToast}失败")
                    Timber.e("catch: msg:$it")
                    it.stackTrace.forEach {
                        Timber.e("$it")
                    }
                    // A thrown error ends the flow here, so collectLatest never reaches Success
                    // and successFun is not called.
                    failFun.invoke()
                }
                .onCompletion {
                    if (loading) (App.appContext as App).destroyLoading()
                }
                .collectLatest {
                    if (it is DataResult.Failure) {
                        if (failToast.isEmpty()) {
                            if (it.errorMsg.isNotEmpty()) showToast(it.errorMsg)
                        } else showToast("${failToast}失败: ${it.errorMsg}")
                        Timber.e("fail: ${it.errorMsg}")
                        // The Failure branch keeps the current edit state, so the screen can stay
                        // in edit mode after a rejected update.
                        failFun.invoke()
                    }
                    if (it is DataResult.Success) {
                        val successData = it.value
                        if (successToast.isNotEmpty() && !errorShowToast) showToast("${successToast}成功")
                        successData as EmptyNetworkResponse
                        // Edit mode is turned off before the callback runs, and successFun is
                        // called only on Success; a Failure or a thrown error calls failFun.
                        setEdited(false)
                        successFun.invoke()
                    }
                }
        }
    }
}
