/*
 * Loads a list of data records from a repository and publishes it through LiveData, and downloads
 * a detail file for a chosen record before running a caller callback. Both methods collect a
 * repository Flow inside viewModelScope, so collection stops when the view model is cleared.
 * Failures end as toasts or Timber logs, and a downloaded result is kept in a shared static on
 * Constant for other code to read.
 */
package com.aldetix.jingtu.ui.pages.both.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.data.dto.response.DataList
import com.aldetix.jingtu.data.dto.response.DataListResp
import com.aldetix.jingtu.data.repo.RuleRepo
import com.aldetix.jingtu.network.data.DataResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class DataViewModel @Inject constructor(
    val repo: DataRepo,
    private val ruleRepo: RuleRepo
) : BaseViewModel() {
    /**
     * Written only by initData; observers see the newest list and keep the old one when a request
     * fails.
     */
    private val _dataList = MutableLiveData<List<DataList>>()
    val dataList: LiveData<List<DataList>> = _dataList

    fun initData(datType: String, modFlag: String) {
        viewModelScope.launch {
            repo.searchDataList(datType, modFlag)
                .onStart { // 开启动画
                    if (false)
                        (App.appContext as App).showLoading()
                }
                .catch { e ->
                    if (false)
                        (App.appContext as App).destroyLoading()
                    if ("".isNotEmpty() || false) {
                        showToast("" + "失败")
                    }
                    // The error is logged, with each stack frame on its own line, and then
                    // swallowed, so the flow ends without a crash.
                    Timber.e("catch: msg:$e")
                    for (stackTraceElement in e.stackTrace) {
                        Timber.e(stackTraceElement.toString())
                    }
                }.onCompletion { cause ->
                    if (false)  // 取消动画
                        (App.appContext as App).destroyLoading()
                }.collectLatest { result ->
                    // 请求失败处理
                    if (result is DataResult.Failure) {
                        val errMsg = result.errorMsg
                        if ("".isEmpty()) {
                            // A failure with an empty message shows no toast but is still logged
                            // below.
                            if (errMsg.isNotEmpty()) {
                                showToast(errMsg)
                            }
                        } else {
                            showToast("" + "失败" + ": " + errMsg)
                        }
                        Timber.e("fail: $errMsg")
                    }
                    // 请求成功处理
                    if (result is DataResult.Success) {
                        val resp = result.value
                        if ("".isNotEmpty() && !false) {
                            showToast("" + "成功")
                        }
                        val dataResp = resp as DataListResp
                        // Replaces the whole list; the main-thread setter is used because
                        // viewModelScope runs on the main dispatcher.
                        _dataList.value = dataResp.jingtuDataList
                    }
                }
        }
    }

    fun checkFile(path: String, data: DataList, successFun: () -> Unit) {
        viewModelScope.launch {
            // The file key joins redFlag and redVersion, so redFlag "A" with redVersion 3 gives
            // "A_3".
            ruleRepo.downloadDatas(path, "${data.redFlag}_${data.redVersion}")
                .onStart { (App.appContext as App).showLoading() }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest { result ->
                    if (result != null) {
                        // The result is stored before successFun runs, so the callback can already
                        // read it; a null result means the download failed.
                        Constant.dataDetailResps = result
                        successFun()
                    }else {
                        showToast("下载失败，请稍候重试")
                    }
                }
        }
    }
}
