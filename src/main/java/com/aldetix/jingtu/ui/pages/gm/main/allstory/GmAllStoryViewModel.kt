/*
 * Loads story lists from GmStoryRepo into LiveData for a game-master screen, with one unpaged
 * search and one paged search that drives a load-more adapter. The paged search advances
 * storyPageIndex before each request, steps it back on failure, replaces the list for page 1 and
 * appends for later pages. The level and collect filters live in selectedLevel and isColect as
 * display labels, and the two getter methods turn them into the values the repository expects.
 * Every request shows the app loading overlay on start and removes it on completion or error, and
 * a success sets toStopRefresh to true.
 */
package com.aldetix.jingtu.ui.pages.gm.main.allstory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.GameInfoData
import com.aldetix.jingtu.data.dto.response.StoryInfoResp
import com.aldetix.jingtu.data.repo.gm.GmStoryRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.gm.main.mystory.StoryAdapter
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class GmAllStoryViewModel @Inject constructor(
    val repo: GmStoryRepo
) :BaseViewModel() {
    /**
     * Time of the last getAllStoryList call that was let through, used for the 500 ms debounce; it
     * starts at 0, so the first call always passes.
     */
    private var mLastRunTime = 0L

    /**
     * Level names in GameInfoData order; getSelectedLevelRemoteValue maps a chosen name back to
     * its id by matching this same field.
     */
    val levelFilterSelections:List<String> = GameInfoData.storyLevelModelList.map { it.styLevelName }
    val selectedLevel = MutableLiveData<String>()
    /**
     * Maps each collect-filter label to its remote number; with only one entry, any other label
     * resolves to -1.
     */
    val colectFilterSelections:LinkedHashMap<String, Int> = linkedMapOf(
        "我的收藏" to 0
    )
    val isColect = MutableLiveData<String>()
    val _storys =  MutableLiveData<List<StoryInfoResp>>()
    val storys: LiveData<List<StoryInfoResp>> = _storys
    /**
     * Set to true after every successful load and never reset to false in this class.
     */
    val toStopRefresh = MutableLiveData<Boolean>()

    /**
     * Last page number requested; 0 means none yet, so the first paged call asks for page 1.
     */
    val storyPageIndex = MutableLiveData<Int>().apply {
        value = 0
    }

    /**
     * Replaces _storys with the whole result in one request, with no paging, and a missing name is
     * sent as "*".
     */
    fun getMyStoryList(storyName: String = "*") {
        viewModelScope.launch {
            repo.searchMyStoryList(storyName)
                .onStart {
                    (App.appContext as App).showLoading()
                }.catch { msg ->
                    (App.appContext as App).destroyLoading()
                    val failMsg = ""
                    if (failMsg.isNotEmpty() || false) {
                        (failMsg + "失败").showToast()
                    }
                    Timber.e("catch: msg:$msg")
                    msg.stackTrace.forEach { Timber.e(it.toString()) }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest {
                    // A Failure result shows errorMsg as a toast when it is not empty and logs it,
                    // leaving the current list unchanged.
                    if (it is DataResult.Failure) {
                        if ("".isNotEmpty() || false) {
                            ("" + "失败: " + it.errorMsg).showToast()
                        } else if (it.errorMsg.isNotEmpty()) {
                            it.errorMsg.showToast()
                        }
                        Timber.e("fail: ${it.errorMsg}")
                    }

                    if (it is DataResult.Success) {
                        val successMsg = ""
                        if (successMsg.isNotEmpty()) {
                            (successMsg + "成功").showToast()
                        }
                        _storys.value = it.value.storyList
                        toStopRefresh.value = true
                    }
                }
        }
    }

    /**
     * A null selection, or a name with no matching level, gives "-1"; a matching name gives that
     * level's styLevelId.
     */
    fun getSelectedLevelRemoteValue():String {
        return selectedLevel.value?.let { levelName ->
            GameInfoData.storyLevelModelList.firstOrNull { it.styLevelName == levelName }?.styLevelId
        } ?:"-1"
    }

    /**
     * A null label, or one missing from colectFilterSelections, gives -1; "我的收藏" gives 0.
     */
    fun getIsColectRemoteValue():Int {
        return isColect.value?.let { levelName ->
            colectFilterSelections[levelName]
        } ?:-1
    }

    fun getAllStoryList(storyName: String,adapter: StoryAdapter) {
        // ignore calls made within 500 ms of the previous one
        val currentTime = System.currentTimeMillis()
        // abs also blocks a call when the clock has moved backwards; a blocked call leaves the
        // page index untouched.
        if (abs(currentTime - mLastRunTime) < 500) {
            return
        }

        mLastRunTime = currentTime

        // The page number is advanced before launching, so with storyPageIndex at 2 this request
        // asks for page 3.
        var pageNum = storyPageIndex.value ?: 0
        pageNum += 1
        storyPageIndex.value = pageNum

        viewModelScope.launch {
            // An empty search name is sent as "*", and the fourth filter is always "*".
            repo.searchStoryList(pageNum,
                    if (storyName.isEmpty()) "*" else storyName,
                    getSelectedLevelRemoteValue(),
                    "*",
                    getIsColectRemoteValue(),
            )
                .onStart {
                    (App.appContext as App).showLoading()
                }.catch { msg ->
                    (App.appContext as App).destroyLoading()
                    // Rolls back only if no newer call has moved the index; for example, a failed
                    // page 3 with the index still at 3 sets it to 2, so the next load retries page
                    // 3.
                    if (storyPageIndex.value == pageNum) storyPageIndex.value = pageNum - 1
                    adapter.loadMoreModule.loadMoreFail()
                    val failMsg = ""
                    if (failMsg.isNotEmpty() || false) {
                        (failMsg + "失败").showToast()
                    }
                    Timber.e("catch: msg:$msg")
                    msg.stackTrace.forEach { Timber.e(it.toString()) }
                }.onCompletion {
                    (App.appContext as App).destroyLoading()
                }.collectLatest {
                    if (it is DataResult.Failure) {
                        if ("".isNotEmpty() || false) {
                            ("" + "失败: " + it.errorMsg).showToast()
                        } else if (it.errorMsg.isNotEmpty()) {
                            it.errorMsg.showToast()
                        }
                        Timber.e("fail: ${it.errorMsg}")
                        if (storyPageIndex.value == pageNum) storyPageIndex.value = pageNum - 1
                        adapter.loadMoreModule.loadMoreFail()
                    }

                    if (it is DataResult.Success) {
                        val successMsg = ""
                        if (successMsg.isNotEmpty()) {
                            (successMsg + "成功").showToast()
                        }

                        val list = it.value.storyList
                        // Page 1 replaces the list; later pages append to the existing list, which
                        // must already hold an earlier result.
                        if (pageNum == 1) {
                            _storys.value = list
                        } else {
                            // The list is changed in place, then reassigned so that observers of
                            // storys are notified.
                            val current = _storys.value!! as MutableList<StoryInfoResp>
                            current.addAll(list)
                            _storys.value = current
                        }


                        //根据结果判断！是否还有数据
                        if (list.size < 10) {
                            // With fewer than 10 items, for example 7, this is taken as the last
                            // page and load-more is switched off.
                            adapter.loadMoreModule.loadMoreEnd()
                            adapter.loadMoreModule.isEnableLoadMore = false

                        } else {
                           // A full page of 10 or more means more may follow, so load-more stays
                           // enabled and the next scroll can call getAllStoryList again.
                           adapter.loadMoreModule.loadMoreComplete()

                            adapter.loadMoreModule.isEnableLoadMore = true
                        }

                        toStopRefresh.value = true
                    }
                }
        }
    }
}
