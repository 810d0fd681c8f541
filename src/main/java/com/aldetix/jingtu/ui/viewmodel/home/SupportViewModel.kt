/*
 * Loads the JingJing status and a paged support-record list from SupportRepo. Each request runs in
 * viewModelScope through getAsyncResult, and a result is published only when VerifyResponseUtil
 * accepts the response. supportRecordPageIndex is shared between calls: page 1 replaces the list,
 * later pages are added to it, and the size of each page turns the adapter's load-more on or off.
 * To reload from the first page, a caller resets the index to 0.
 */
package com.aldetix.jingtu.ui.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.bean.sys.JingJingStatus
import com.aldetix.jingtu.data.bean.sys.SupportRecord
import com.aldetix.jingtu.data.repo.SupportRepo
import com.aldetix.jingtu.net.utils.VerifyResponseUtil
import com.aldetix.jingtu.ui.pages.both.person.support.SupportRecordAdapter
import kotlinx.coroutines.launch
import timber.log.Timber

class SupportViewModel : BaseViewModel() {

    /**
     * Unlike the other home ViewModels, repo comes from SupportRepo.getInstance() instead of the
     * constructor.
     */
    val repo = SupportRepo.getInstance()

    /**
     * The backing fields are internal, not private, so code in the same module can set them
     * directly.
     */
    internal val _jingJingStatus = MutableLiveData<JingJingStatus>()
    val jingJingStatus: LiveData<JingJingStatus> = _jingJingStatus

    internal val _supportRecord = MutableLiveData<List<SupportRecord>>()
    val supportRecord: LiveData<List<SupportRecord>> = _supportRecord
    val supportRecordPageIndex = MutableLiveData(0)

    fun fetchJingJingStatus() {
        viewModelScope.launch {
            val response = getAsyncResult(true) { repo.searchJingJingStatus() }
            if (VerifyResponseUtil.isJsonSuccess(response, "")) {
                _jingJingStatus.value = response!!.body
                Timber.e("testStatus: ${response.body}")
            }
        }
    }

    /**
     * Pages are 1-based: the stored index is raised before the request, so the first call asks for
     * page 1, the next for page 2. A failed request steps it back.
     */
    fun getSupportRecord(adapter: SupportRecordAdapter) {
        var pageIndex = supportRecordPageIndex.value ?: 0
        // The raised index is stored before the launch, so overlapping calls ask for consecutive
        // pages. A failure rolls the index back only if no later call has moved it: if page 2
        // fails while page 3 is in flight, the index stays at 3.
        supportRecordPageIndex.value = ++pageIndex
        viewModelScope.launch {
            val response = getAsyncResult(true) { repo.searchSupportRecord(pageIndex) }
            if (VerifyResponseUtil.isJsonSuccess(response, "加载失败")) {
                val respData = response?.body!!.userOrderList
                // Page 1 replaces the list outright, which lets a refresh after an index reset
                // drop the old records.
                if (pageIndex == 1) _supportRecord.value = respData
                else {
                    // The cast requires the stored list to be mutable. Setting the grown list
                    // again notifies observers.
                    val oldData = _supportRecord.value!! as MutableList<SupportRecord>
                    oldData.addAll(respData)
                    _supportRecord.value = oldData
                }
                /* 不足一页（10条）即没有更多数据 */
                if (respData.size < 10) {
                    // A short page ends paging by marking load-more as ended and disabling it. A
                    // full page of 10 records on page 2 re-enables load-more so page 3 can be
                    // requested.
                    adapter.loadMoreModule.loadMoreEnd()
                    adapter.loadMoreModule.isEnableLoadMore = false
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                    adapter.loadMoreModule.isEnableLoadMore = true
                }
            } else if (supportRecordPageIndex.value == pageIndex) supportRecordPageIndex.value = pageIndex - 1
        }
    }
}
