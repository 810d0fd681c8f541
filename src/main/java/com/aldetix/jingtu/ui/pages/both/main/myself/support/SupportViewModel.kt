/*
 * Exposes a paged list of support records and one status response to observers through LiveData,
 * loading both from SupportRepo inside viewModelScope. Each load collects a repository flow of
 * DataResult values: Success writes the LiveData, Failure toasts and logs the server message, and
 * a thrown exception is logged from catch. The record list keeps one page counter,
 * supportRecordPageIndex, across calls and drives the adapter's load-more state, so a first page
 * must load before later pages can append. The status request has no paging and simply replaces
 * its value.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.SupportRecordResp
import com.aldetix.jingtu.data.dto.response.sp.JingJingStatusResp
import com.aldetix.jingtu.data.repo.SupportRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.main.myself.support.record.SupportRecordAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The repository is supplied by injection, and both loads read from it.
 */
class SupportViewModel @Inject constructor(
    val repo: SupportRepo
) : BaseViewModel() {

    private val _jingJingStatus = MutableLiveData<JingJingStatusResp>()
    val jingJingStatusResp: LiveData<JingJingStatusResp> = _jingJingStatus

    private val _supportRecord = MutableLiveData<MutableList<SupportRecordResp>>()
    val supportRecordResp: LiveData<MutableList<SupportRecordResp>> = _supportRecord

    /**
     * Holds the last page requested; it is public and mutable, so setting it back to 0 makes the
     * next getSupportRecord call reload from page 1.
     */
    val supportRecordPageIndex = MutableLiveData(0)
    /**
     * Each call fetches the next page, so the first call after the counter is 0 loads page 1 and
     * replaces the list. A failed request steps the counter back.
     */
    fun getSupportRecord(adapter: SupportRecordAdapter) {
        // Load more is switched back on at the start of each request, undoing an earlier
        // loadMoreEnd once a new fetch begins.
        adapter.loadMoreModule.isEnableLoadMore = true
        // A null counter counts as 0, so the request is for page 1.
        var index = supportRecordPageIndex.value ?: 0
        index += 1
        supportRecordPageIndex.value = index

        // With these flag values the loading calls are skipped, and only a non-empty server error
        // message reaches the user as a toast; success shows nothing.
        val showLoading = false
        val toastMsg = ""
        val errorShowToast = false

        viewModelScope.launch {
            repo.getSupportRecord(
                index
            ).onStart {
                if (showLoading) (App.appContext as App).showLoading()
            }.catch { msg ->
                if (showLoading) (App.appContext as App).destroyLoading()
                if (toastMsg.isNotEmpty() || errorShowToast)
                    showToast("${toastMsg}失败")
                Timber.e("catch: msg:${msg}")
                msg.stackTrace.forEach {
                    Timber.e(it.toString())
                }
                // The counter steps back only if it still equals this call's page, which keeps a
                // newer call's increment intact; a failure on page 3 leaves the counter at 2, so
                // the next call asks for page 3 again.
                if (supportRecordPageIndex.value == index) supportRecordPageIndex.value = index - 1
            }.onCompletion {
                if (showLoading) (App.appContext as App).destroyLoading()
            }.collectLatest {
                if (it is DataResult.Failure) {
                    val errorMsg = it.errorMsg
                    if (toastMsg.isEmpty()) {
                        if (errorMsg.isNotEmpty())
                            showToast(errorMsg)
                    } else {
                        showToast("${toastMsg}失败: ${errorMsg}")
                    }
                    Timber.e("fail: ${errorMsg}")
                    if (supportRecordPageIndex.value == index) supportRecordPageIndex.value = index - 1
                }
                if (it is DataResult.Success) {
                    val data = it.value
                    if (toastMsg.isNotEmpty() && !errorShowToast)
                        showToast("${toastMsg}成功")
                    val userOrderList = data.userOrderList
                    // The first page replaces the list, later pages append to it
                    if (index == 1) {
                        _supportRecord.value = userOrderList
                    } else {
                        // Needs a list from an earlier page 1 success; if page 1 never succeeded,
                        // this throws.
                        val records = _supportRecord.value!!
                        // The same list instance is extended and then set again so observers are
                        // notified of the appended records.
                        records.addAll(userOrderList)
                        _supportRecord.value = records
                    }
                    // A page shorter than 10 is taken as the last one: 7 records end load-more,
                    // while exactly 10 leave it open for another page.
                    if (userOrderList.size < 10) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }
        }
    }

    /**
     * Fetches the status once and publishes it on jingJingStatusResp; there is no counter to
     * restore on failure, so errors are only toasted or logged.
     */
    fun getJingJingStatus() {
        val showLoading = false
        val toastMsg = ""
        val errorShowToast = false

        viewModelScope.launch {
            repo.getJingJingStatus()
                .onStart {
                    if (showLoading) (App.appContext as App).showLoading()
                }.catch { msg ->
                    if (showLoading) (App.appContext as App).destroyLoading()
                    if (toastMsg.isNotEmpty() || errorShowToast)
                        showToast("${toastMsg}失败")
                    Timber.e("catch: msg:${msg}")
                    msg.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }.onCompletion {
                    if (showLoading) (App.appContext as App).destroyLoading()
                }.collectLatest {
                    if (it is DataResult.Failure) {
                        val errorMsg = it.errorMsg
                        if (toastMsg.isEmpty()) {
                            if (errorMsg.isNotEmpty())
                                showToast(errorMsg)
                        } else {
                            showToast("${toastMsg}失败: ${errorMsg}")
                        }
                        Timber.e("fail: ${errorMsg}")
                    }
                    if (it is DataResult.Success) {
                        val data = it.value
                        if (toastMsg.isNotEmpty() && !errorShowToast)
                            showToast("${toastMsg}成功")
                        // Replaces the previous status entirely.
                        _jingJingStatus.value = data
                    }
                }
        }
    }
}
