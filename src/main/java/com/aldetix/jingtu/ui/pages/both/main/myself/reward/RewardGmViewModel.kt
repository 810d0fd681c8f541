/*
 * Holds the state for a reward screen: a status LiveData and a paged list of support records
 * loaded from SupportRepo. getSupportRecord advances a shared page counter and collects the
 * repository flow in viewModelScope. On success it either replaces the list (page 1) or appends to
 * it, then tells the adapter's load-more module whether more pages remain. On an error or failure
 * result the counter is stepped back, so the next call asks for the same page again.
 */
package com.aldetix.jingtu.ui.pages.both.main.myself.reward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.SupportRecordResp
import com.aldetix.jingtu.data.dto.response.sp.JingJingStatusResp
import com.aldetix.jingtu.data.repo.SupportRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.main.myself.support.record.SupportRecordAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class RewardGmViewModel @Inject constructor(
    val repo: SupportRepo
) : BaseViewModel() {

    //精精状态
    private val _jingJingStatus = MutableLiveData<JingJingStatusResp>()
    val jingJingStatusResp: LiveData<JingJingStatusResp> = _jingJingStatus

    //支持记录
    private val _supportRecord = MutableLiveData<List<SupportRecordResp>>()
    val supportRecordResp: LiveData<List<SupportRecordResp>> = _supportRecord
    /**
     * Page counter shared by all calls to getSupportRecord; 0 means nothing is loaded yet.
     */
    val supportRecordPageIndex = MutableLiveData<Int>().apply { value = 0 }

    fun getSupportRecord(adapter: SupportRecordAdapter){
        adapter.loadMoreModule.isEnableLoadMore = true
        var pageIndex = supportRecordPageIndex.value ?: 0
        // The counter advances before the request, so the first call asks for page 1 and each
        // later call asks for the next page. A failed request steps it back.
        pageIndex++
        supportRecordPageIndex.value = pageIndex
        viewModelScope.launch {
            repo.getSupportRecord(pageIndex)
                .catch { e ->
                    // log the error and its stack trace
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                    // Steps back only if no later call has moved the counter on: if a page-3
                    // request fails while the counter is still 3, it becomes 2, but if a newer
                    // call already set it to 4, it stays at 4.
                    if (supportRecordPageIndex.value == pageIndex) supportRecordPageIndex.value = pageIndex - 1
                }
                .collectLatest { result ->
                    when (result) {
                        is DataResult.Failure -> {
                            val errorMsg = result.errorMsg
                            // An empty message is logged but not shown as a toast.
                            if (errorMsg.isNotEmpty()) {
                                showToast(errorMsg)
                            }
                            Timber.e("fail: $errorMsg")
                            if (supportRecordPageIndex.value == pageIndex) supportRecordPageIndex.value = pageIndex - 1
                        }
                        is DataResult.Success -> {
                            val supportRecord = result.value.userOrderList
                            // Page 1 replaces the whole list, so records loaded earlier are
                            // dropped.
                            if(pageIndex == 1){//如果是第一页
                                _supportRecord.value = supportRecord
                            }else{//如果是加载更多
                                // Adds the new page to the list already held and sets it again so
                                // observers get the longer list.
                                val data = _supportRecord.value!! as MutableList<SupportRecordResp>
                                data.addAll(supportRecord)
                                _supportRecord.value = data
                            }
                            // A page with fewer than 10 items is taken as the last one: 7 results
                            // end load-more, while exactly 10 leave it open for another page.
                            if (supportRecord.size<10){//如果没有更多了
                                adapter.loadMoreModule.loadMoreEnd()
                            }else{
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                        else -> {}
                    }
                }
        }
    }
}
