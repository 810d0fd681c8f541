/*
 * Holds the user's followed and fan counts as LiveData and runs a server-auth check with a
 * callback. Both requests go through one private Flow extension that wraps collection with an
 * optional global loading indicator, failure and success toasts, and error logging. Callers must
 * invoke getUserOrderNum before the counts have values.
 */
package com.aldetix.jingtu.ui.pages.gm.main.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.CustomServerRepo
import com.aldetix.jingtu.data.repo.UserInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class GmMineViewModel @Inject constructor(
    private val userInfoRepo: UserInfoRepo,
    val customServerRepo: CustomServerRepo
) : BaseViewModel() {

    /**
     * Written only on a successful order-number result. Observers get the read-only followedNum
     * view.
     */
    private val _followedNum: MutableLiveData<Int> = MutableLiveData()
    val followedNum: LiveData<Int> = _followedNum
    private val _fansNum = MutableLiveData<Int>()
    val fansNum: LiveData<Int> = _fansNum

    /**
     * The loading indicator is off and toastMsg is empty. A failure therefore toasts only a
     * non-empty server error message, and a success shows no toast.
     */
    fun getUserOrderNum() {
        viewModelScope.launch {
            userInfoRepo.searchUserOrderNum(2).runWithToastAndLoading(showLoading = false) {
                _followedNum.value = it.followedNum
                _fansNum.value = it.fansNum
            }
        }
    }

    /**
     * sunFunction runs once for each successful result, inside viewModelScope. A failure only
     * toasts or logs and never calls it.
     */
    fun searchCustomAuth(sunFunction: () -> Unit) {
        viewModelScope.launch {
            customServerRepo.searchServerAuth(2).runWithToastAndLoading {
                sunFunction.invoke()
            }
        }
    }

    /**
     * Collects the latest result of the flow, optionally showing the global loading
     * indicator and toasts for failures and successes; [onSuccess] gets the value
     * of every successful result.
     */
    private suspend inline fun <T> Flow<DataResult<T>>.runWithToastAndLoading(
        showLoading: Boolean = true,
        toastMsg: String = "",
        errorShowToast: Boolean = false,
        crossinline onSuccess: (T) -> Unit
    ) {
        // Runs before the upstream flow starts emitting, so the indicator is visible for the whole
        // request.
        onStart {
            if (showLoading) {
                (App.appContext as App).showLoading()
            }
        }.catch { err ->
            if (showLoading) {
                (App.appContext as App).destroyLoading()
            }
            // An empty toastMsg with errorShowToast set toasts only the bare suffix.
            if (toastMsg.isNotEmpty() || errorShowToast) {
                showToast(toastMsg + "失败")
            }
            Timber.e("catch: msg:$err")
            err.stackTrace.forEach { Timber.e(it.toString()) }
        }.onCompletion {
            if (showLoading) {
                (App.appContext as App).destroyLoading()
            }
        }.collectLatest { result ->
            if (result is DataResult.Failure) {
                val errorMsg = result.errorMsg
                // With toastMsg "X" and error "E", the toast reads "X失败: E". With an empty
                // toastMsg, a blank error shows nothing.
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
                // Setting errorShowToast suppresses the success toast even when toastMsg is
                // present.
                if (toastMsg.isNotEmpty() && !errorShowToast) {
                    showToast(toastMsg + "成功")
                }
                onSuccess(result.value)
            }
        }
    }
}
