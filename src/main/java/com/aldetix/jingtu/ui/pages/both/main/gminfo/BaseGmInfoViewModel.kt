/*
 * Loads one GM's details by id and publishes them as LiveData: the GM info model, its follow
 * value, and its story list mapped to GmStoryPlanModel. initData collects the repository flow in
 * viewModelScope. It shows the app-wide loading indicator on start and dismisses it on error or
 * completion. A Failure shows a toast when it has a message, and a Success fills all three
 * LiveData values.
 */
package com.aldetix.jingtu.ui.pages.both.main.gminfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.GmInfoRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.selectserver.toolbox.shoplist.OfficialGmInfoModel
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryListResp2ModelMapper
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

open class BaseGmInfoViewModel @Inject constructor(
    private val repo: GmInfoRepo,
    private val gmStoryMapper: GmStoryListResp2ModelMapper
) : BaseViewModel() {
    /**
     * Each successful load posts a new LiveEvent wrapper, even when the list content is unchanged.
     */
    private val _gmStoryList = MutableLiveData<LiveEvent<MutableList<GmStoryPlanModel>?>>()
    val gmStoryList: LiveData<LiveEvent<MutableList<GmStoryPlanModel>?>>
        get() = _gmStoryList

    private val _gmInfo = MutableLiveData<OfficialGmInfoModel>()
    val gmInfo: LiveData<OfficialGmInfoModel>
        get() = _gmInfo

    /**
     * Written only from gmInfo.isFlowwed after a successful load, and read externally through
     * isFlowwed.
     */
    val _isFlowwed = MutableLiveData<Int>()
    val isFlowwed: LiveData<Int>
        get() = _isFlowwed

    fun initData(gmId: String) {
        viewModelScope.launch {
            repo.getGmInfoDetails(gmId)
                .onStart {
                    (App.appContext as App).showLoading()
                }
                .catch { e ->
                    (App.appContext as App).destroyLoading()
                    // The exception is logged and not rethrown, so the flow ends without a value
                    // and nothing is published.
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach {
                        Timber.e(it.toString())
                    }
                }
                .onCompletion {
                    (App.appContext as App).destroyLoading()
                }
                .collectLatest { result ->

                    if (result is DataResult.Failure) {
                        // A failure with an empty message gets no toast but is still logged.
                        if (result.errorMsg.isNotEmpty()) {
                            showToast(result.errorMsg)
                        }
                        Timber.e("fail: ${result.errorMsg}")
                    }
                    // Collection runs on viewModelScope's main dispatcher, so the LiveData values
                    // are set directly.
                    if (result is DataResult.Success) {
                        _gmInfo.value = result.value.gmInfo
                        _isFlowwed.value = result.value.gmInfo.isFlowwed
                        // Maps every response story item one-to-one, so three items give three
                        // models in a new mutable list.
                        _gmStoryList.value = LiveEvent(result.value.gmStoryList.map{
                            gmStoryMapper.map(it)
                        }.toMutableList())
                    }

                }
        }
    }
}
