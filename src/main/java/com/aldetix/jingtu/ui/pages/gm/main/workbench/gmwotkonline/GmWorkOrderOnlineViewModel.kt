/*
 * Loads a user's online work-order plan list through the repository and publishes it as LiveData
 * for the UI. initData launches a coroutine in viewModelScope. The coroutine shows the app-wide
 * loading indicator when the flow starts and hides it on error or completion. Failures are toasted
 * and logged; on success it stores the list and clears the first-load flag.
 */
package com.aldetix.jingtu.ui.pages.gm.main.workbench.gmwotkonline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmorder.GmWorkOrderRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmWorkOrderOnlineViewModel @Inject constructor(
    val repo: GmWorkOrderRepo
) : BaseViewModel() {

    /**
     * Replaced wholesale by each successful result and holds no value before the first one.
     */
    private val _gmOrderOnlineList = MutableLiveData<List<GmWorkOrderOnlineModel>>()
    val gmOrderOnlineList: LiveData<List<GmWorkOrderOnlineModel>>
        get() = _gmOrderOnlineList

    /**
     * Starts true and turns false after the first success; failures leave it true.
     */
    private val _isFirst = MutableLiveData(true)
    val isFirst: LiveData<Boolean>
        get() = _isFirst

    fun initData(userId: String) {

        viewModelScope.launch {
            val showLoading = true
            val toastMsg = ""
            val errorShowToast = false
            // Loading indicator wraps the request; failures are toasted and logged
            repo.searchGmOnlineOrderPlanList(userId)
                .onStart {
                    if (showLoading) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch { err ->
                    if (showLoading) {
                        (App.appContext as App).destroyLoading()
                    }
                    // With these locals (empty toastMsg, errorShowToast false) the condition is
                    // false, so only a non-empty exception message is toasted.
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        showToast(toastMsg + "\u5931\u8d25")
                    }
                    err.message?.let { if (it.isNotEmpty()) showToast(it) }
                    Timber.e("catch: msg:$err")
                    // Logs each stack frame on its own line so the full trace shows in the log.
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
                        // With an empty toastMsg, the raw server message is shown only when it is
                        // non-empty; the failure is logged either way.
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                        } else {
                            showToast("$toastMsg\u5931\u8d25: $errorMsg")
                        }
                        Timber.e("fail: $errorMsg")
                    }
                    if (result is DataResult.Success) {
                        if (toastMsg.isNotEmpty() && !errorShowToast) {
                            showToast(toastMsg + "\u6210\u529f")
                        }
                        // Setting value directly relies on viewModelScope running on the main
                        // dispatcher.
                        _gmOrderOnlineList.value = result.value
                        _isFirst.value = false
                    }
                }
        }
    }

    /**
     * Synchronous read for callers outside observers; a null value counts as false.
     */
    fun getIsFirst() = _isFirst.value == true
}
