/*
 * Holds the state of a story detail screen: the current story, whether it is collected, and a
 * one-shot event that fires when the detail page loads. setNowStoryInfo must run first, because
 * addStory and deleteStroy update the held story on success. They keep it in step with the
 * isCollected LiveData. Each request runs in viewModelScope as a GmStoryRepo flow. Its onStart,
 * catch and onCompletion hooks show and hide the App-wide loading indicator, and collectLatest
 * turns each DataResult into toasts and state changes.
 */
package com.aldetix.jingtu.ui.pages.gm.main.storydetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.StoryInfoResp
import com.aldetix.jingtu.data.dto.response.StoryWholeContentResp
import com.aldetix.jingtu.data.repo.gm.GmStoryRepo
import com.aldetix.jingtu.network.data.DataResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class StoryViewModel @Inject constructor(
    val repo: GmStoryRepo
) : BaseViewModel() {
    private val _intoStoryType: MutableLiveData<Int> = MutableLiveData()
    val intoStoryType: LiveData<Int> get() = _intoStoryType

    private val _allStoryList: MutableLiveData<List<StoryInfoResp>> = MutableLiveData()
    val allStoryListResp: LiveData<List<StoryInfoResp>> get() = _allStoryList

    //单个story的信息
    private val _nowStoryInfo : MutableLiveData<StoryInfoResp> = MutableLiveData()
    val nowStoryItemResp : LiveData<StoryInfoResp> get() = _nowStoryInfo

    // isCollected() 为 0 表示已收藏
    private val _isCollected : MutableLiveData<Boolean> = MutableLiveData(
        _nowStoryInfo.value?.isCollected?.equals(0) ?: false
    )

    val isCollected :  LiveData<Boolean> get() = _isCollected

    /**
     * The raw isCollected value is inverted here: 0 gives true and any other value, such as 1,
     * gives false. Until this runs, _isCollected stays false, since its initializer reads
     * _nowStoryInfo before it has a value.
     */
    fun setNowStoryInfo(storyInfoResp: StoryInfoResp) {
        _nowStoryInfo.value = storyInfoResp
        _isCollected.value = storyInfoResp.isCollected.equals(0)
    }

    fun addStory(storyInfoResp: StoryInfoResp) {
        viewModelScope.launch {
            // With showLoading false, onStart and onCompletion do nothing; a thrown error
            // shows a toast and is logged.
            val showLoading = false
            // The request uses the argument's styId, but the success branch updates _nowStoryInfo.
            // If the two are different stories, the wrong one is marked collected.
            repo.addStory(storyInfoResp.styId)
                .onStart { if (showLoading) (App.appContext as App).showLoading() }
                .catch { e ->
                    if (showLoading) (App.appContext as App).destroyLoading()
                    "收藏剧本失败".showToast()
                    Timber.e("catch: msg:$e")
                }
                .onCompletion { if (showLoading) (App.appContext as App).destroyLoading() }
                .collectLatest { result ->
                    when (result) {
                       is DataResult.Failure -> {
                           "收藏剧本失败: ${result.errorMsg}".showToast()
                       }
                        is DataResult.Success -> {
                            val resp = result.value
                            _isCollected.value = true
                            // apply changes the held object in place without reassigning the
                            // LiveData, so nowStoryItemResp observers get no notification. Only
                            // isCollected observers see the change. The stored gmStyId is what
                            // deleteStroy later sends.
                            _nowStoryInfo.value?.apply {
                                gmStyId = resp.gmStyId
                            }
                            _nowStoryInfo.value?.apply {
                                isCollected = 0
                            }
                            "收藏成功".showToast()

                        }
                    }
                }
        }

    }

    /**
     * This is the reverse of addStory, and it shows the loading indicator while the request runs.
     */
    fun deleteStroy(storyInfoResp: StoryInfoResp) {
        viewModelScope.launch {
            val showLoading = true
            val toastMsg = "取消收藏"
            val errorShowToast = false
            // deleteStory needs gmStyId as well as styId, and a story collected in this session
            // gets that value from addStory's success branch.
            repo.deleteStory(storyInfoResp.styId, storyInfoResp.gmStyId)
                .onStart { if (showLoading) (App.appContext as App).showLoading() }
                .catch { e ->
                    if (showLoading) (App.appContext as App).destroyLoading()
                    // toastMsg is a non-empty constant, so a thrown error always shows "取消收藏失败".
                    if (toastMsg.isNotEmpty() || errorShowToast) {
                        "${toastMsg}失败".showToast()
                    }
                    Timber.e("catch: msg:$e")
                    e.stackTrace.forEach { Timber.e(it.toString()) }
                }
                .onCompletion { if (showLoading) (App.appContext as App).destroyLoading() }
                .collectLatest { result->
                when (result) {
                    is DataResult.Failure -> {
                        val msg = result.errorMsg
                        // With toastMsg fixed to "取消收藏", a Failure carrying "x" always takes the
                        // else branch and shows "取消收藏失败: x".
                        if (toastMsg.isEmpty()){
                            if (msg.isNotEmpty()){

                                msg.showToast()
                            }
                        }else{
                            "${toastMsg}失败: $msg".showToast()
                        }
                        Timber.e("fail: $msg")
                    }
                    is DataResult.Success -> {
                         if (toastMsg.isNotEmpty() && !errorShowToast){
                             "${toastMsg}成功".showToast()
                         }
                        // Setting 1 restores the not-collected value that setNowStoryInfo maps to
                        // false.
                        _nowStoryInfo.value?.apply {

                            isCollected = 1
                        }
                        _isCollected.value = false
                    }
                }
            }

        }
    }

    /**
     * The call is synchronous: it returns whatever the repo gives back directly, with no coroutine
     * or loading indicator.
     */
    fun getStoryWholeContent(): StoryWholeContentResp = repo.getStoryWholeContent()


    private val toOpenStoryLinkResp = MutableLiveData<LiveEvent<StoryWholeContentResp.StoryLinkListBean>>()

    /**
     * The getter returns the MutableLiveData itself, so callers can set values on it as well as
     * observe it.
     */
    fun getToOpenStoryLinkResp() = toOpenStoryLinkResp

    private val _getStoryDetailSuccess = MutableLiveData<LiveEvent<Boolean>>()
    val getStoryDetailSuccess: LiveData<LiveEvent<Boolean>> get() = _getStoryDetailSuccess

    /**
     * 请求剧本网页内容，成功后发送详情获取成功事件
     */
    fun getStoryWebView(storyId:String,modFlag:String) {
        viewModelScope.launch {
                val showLoading = true
                // Because toastMsg is empty, a thrown error shows no toast and is only logged. A
                // Failure shows a toast only if the server message is non-empty, and shows that
                // message alone.
                val toastMsg = ""
                val errorShowToast = false
                repo.getStoryWebview(storyId, modFlag)
                    .onStart { if (showLoading) (App.appContext as App).showLoading() }
                    .catch { e ->
                        if (showLoading) (App.appContext as App).destroyLoading()
                        if (toastMsg.isNotEmpty() || errorShowToast) {
                            "${toastMsg}失败".showToast()
                        }
                        Timber.e("catch: msg:$e")
                        e.stackTrace.forEach { Timber.e(it.toString()) }
                    }
                    .onCompletion { if (showLoading) (App.appContext as App).destroyLoading() }
                    .collectLatest { result ->
                        when (result) {
                            is DataResult.Failure -> {
                                val msg = result.errorMsg
                                if (toastMsg.isEmpty()) {
                                    if (msg.isNotEmpty()) {
                                        msg.showToast()
                                    }
                                } else {
                                    "${toastMsg}失败: $msg".showToast()
                                }
                                Timber.e("fail: $msg")
                            }

                            is DataResult.Success -> {
                                if (toastMsg.isNotEmpty() && !errorShowToast) {
                                    "${toastMsg}成功".showToast()
                                }
                                // The Success payload is dropped. Observers learn only that the
                                // request succeeded, and each success emits a new LiveEvent.
                                _getStoryDetailSuccess.value = LiveEvent(true)
                            }
                        }
                    }

        }
    }
}
