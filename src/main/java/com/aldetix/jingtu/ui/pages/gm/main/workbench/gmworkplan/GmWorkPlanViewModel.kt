/*
 * Loads a GM work plan through the repository, publishes its dates and nested item lists as
 * LiveData, and tracks whether the user has unsaved edits. initData runs the search flow and, on
 * success, reads the results back from the repository. changeWorkItem changes an entry the
 * repository holds and marks the plan edited. updateWorkPlan sends the update and clears the edit
 * flag only when it succeeds. Both flows show the app's loading indicator while they run.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmWorkPlanViewModel @Inject constructor(
    val repo: GmWorkPlanRepo
):BaseViewModel() {

    /**
     * Starts false. changeWorkItem sets it to true, and only a successful updateWorkPlan sets it
     * back to false.
     */
    private val _isEdit = MutableLiveData(false)
    val isEdit:LiveData<Boolean> = _isEdit

    private val _date: MutableLiveData<List<OfficialTimeModel>> = MutableLiveData()
    val date: LiveData<List<OfficialTimeModel>> = _date

    /**
     * Each inner list is one group of plan items, exactly as the repository returns it.
     */
    private val _gmWorkItemList: MutableLiveData<List<List<GmWorkPlanModel>>> = MutableLiveData()
    val gmWorkItemList: LiveData<List<List<GmWorkPlanModel>>> = _gmWorkItemList

    fun setEdited(edit:Boolean){
        _isEdit.value = edit
    }

    fun initData(){
        viewModelScope.launch {
            repo.searchGmWorkPlanList()
                .onStart { (App.appContext as App).showLoading() }
                .catch { err ->
                    (App.appContext as App).destroyLoading()
                    // A thrown error is only logged with its stack trace; date and gmWorkItemList
                    // keep their previous values.
                    Timber.e("catch: msg:$err")
                    for (element in err.stackTrace) {
                        Timber.e(element.toString())
                    }
                }
                .onCompletion { (App.appContext as App).destroyLoading() }
                .collectLatest { result ->
                    when (result) {
                        is DataResult.Success -> {
                            // Both values come from the repository's getters, not from the result
                            // payload, so they reflect whatever the successful search stored
                            // there.
                            _date.value = repo.getGmWorkDateList()
                            _gmWorkItemList.value = repo.getGmWorkItemList()
                        }
                        is DataResult.Failure -> {
                            val error = result.errorMsg
                            // An empty error message skips the toast but is still logged.
                            if (error.isNotEmpty()) {
                                showToast(error)
                            }
                            Timber.e("fail: $error")
                        }
                    }
                }
        }
    }

    fun changeWorkItem(workItem: GmWorkPlanModel){
        // Matching uses both mgwDate and timeTag. Only the first matching entry is changed, and
        // the change goes onto the repository's own object, not onto workItem.
        val item = repo.getGmWorkOfficialList().firstOrNull {
            it.mgwDate == workItem.mgwDate && it.timeTag == workItem.timeTag
        }
        item?.mgwType = workItem.mgwType
        // The edit flag is set even when no entry matched, so the plan is marked edited without
        // any data having changed.
        setEdited(true)
    }

    fun updateWorkPlan(successFun:()->Unit){
            viewModelScope.launch {
                repo.updateGmWorkPlan()
                    .onStart { (App.appContext as App).showLoading() }
                    .catch { err ->
                        (App.appContext as App).destroyLoading()
                        showToast("可约时间更新失败")
                        Timber.e("catch: msg:$err")
                        for (element in err.stackTrace) {
                            Timber.e(element.toString())
                        }
                    }
                    .onCompletion { (App.appContext as App).destroyLoading() }
                    .collectLatest { result ->
                    when (result) {
                        is DataResult.Success -> {
                            showToast("可约时间更新成功")
                            setEdited(false)

                            // The callback runs only after a success, once the edit flag has been
                            // cleared.
                            successFun()
                        }
                        is DataResult.Failure -> {
                            val error = result.errorMsg
                            // This toast is shown even when errorMsg is empty, unlike the failure
                            // branch in initData.
                            showToast("可约时间更新失败: $error")
                            Timber.e("fail: $error")
                        }
                    }
                }
        }
    }
    }
