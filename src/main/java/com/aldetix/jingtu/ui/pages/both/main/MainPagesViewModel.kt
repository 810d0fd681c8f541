/*
 * Holds the shared state of the main page host: the bottom-bar visibility, the current page index,
 * and one-shot navigation events wrapped in LiveEvent that fragments observe. Two coroutine
 * methods run repository flows in viewModelScope and show the app-wide loading indicator while
 * they run. searchCustomAuth calls back only on a Success result. checkFile stores the downloaded
 * data in Constant before it calls back.
 */
package com.aldetix.jingtu.ui.pages.both.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.constants.Constant
import com.aldetix.jingtu.data.dto.response.DataList
import com.aldetix.jingtu.data.repo.CustomServerRepo
import com.aldetix.jingtu.data.repo.EnumRepo
import com.aldetix.jingtu.data.repo.RuleRepo
import com.aldetix.jingtu.network.data.DataResult
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Hilt supplies the three repositories. EnumRepo and CustomServerRepo are public, so observers
 * outside this class can reach them.
 */
@HiltViewModel
class MainPagesViewModel @Inject constructor(
    val repo: EnumRepo,
    val customServerRepo:CustomServerRepo,
    private val ruleRepo:RuleRepo
) : BaseViewModel() {

    /**
     * This is public and mutable, and nothing in this class writes it, so callers set and read it
     * directly.
     */
    val currentPageIndex =MutableLiveData<Int>()

    /**
     * Each event is posted as a new LiveEvent instance, so a repeated tab index still arrives as a
     * distinct value.
     */
    private val _toTabIndex =MutableLiveData<LiveEvent<Int>>()
    val toTabIndex:LiveData<LiveEvent<Int>> = _toTabIndex

    private val _isBottomBarVisible =MutableLiveData<Boolean>()
    val isBottomBarVisible:LiveData<Boolean> = _isBottomBarVisible

    private val _toCloseCreateRoomFragment = MutableLiveData<LiveEvent<Boolean>>()
    val toCloseCreateRoomFragment:LiveData<LiveEvent<Boolean>> = _toCloseCreateRoomFragment

    private val _toCloseSupportFragment = MutableLiveData<LiveEvent<Boolean>>()
    val toCloseSupportFragment:LiveData<LiveEvent<Boolean>> = _toCloseSupportFragment

    private val _toFinishGuide = MutableLiveData<LiveEvent<Boolean>>()
    val toFinishGuide:LiveData<LiveEvent<Boolean>> = _toFinishGuide

    private val _toShowGuideEntry = MutableLiveData<LiveEvent<Boolean>>()
    val toShowGuideEntry:LiveData<LiveEvent<Boolean>> = _toShowGuideEntry

    private val _toShowPassedGmTest = MutableLiveData<LiveEvent<Boolean>>()
    val toShowPassedGmTest:LiveData<LiveEvent<Boolean>> = _toShowPassedGmTest

    /**
     * The loading indicator is shown onStart and removed both in catch and in onCompletion. A
     * thrown exception is therefore logged and swallowed rather than crashing the coroutine.
     */
    fun searchCustomAuth(sunFunction:()->Unit) {
        viewModelScope.launch {
            customServerRepo.searchServerAuth(2).onStart {
                (App.appContext as App).showLoading()
            }.catch { msg ->
                (App.appContext as App).destroyLoading()
                val failMessage=""
                val errorShowToast=false
                if (failMessage.isNotEmpty() || errorShowToast) showToast(
                    failMessage + "失败")
                Timber.e("catch: msg:$msg")
                // Every stack frame is logged on its own line after the summary message.
                msg.stackTrace.forEach {
                    Timber.e(it.toString())
                }
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest { result ->
                val failMessage=""
                // A Failure shows its errorMsg as a toast only when that message is non-empty, and
                // it is always logged.
                if (result is DataResult.Failure) {
                    val msg = result.errorMsg
                    if (failMessage.isEmpty()) {
                        if (msg.isNotEmpty()) showToast(msg)
                    } else {
                        showToast("${failMessage}失败: $msg")
                    }
                    Timber.e("fail: $msg")
                }
                if (result is DataResult.Success) {
                    val succeedMessage=""
                    val errorShowToast=false
                    if (succeedMessage.isNotEmpty() && !errorShowToast) showToast(
                        succeedMessage + "成功"
                    )
                    // The callback runs only on Success. It never runs on Failure or on an
                    // exception.
                    sunFunction.invoke()
                }
            }
        }
    }

    /**
     * LiveData.setValue must be called on the main thread, and the same holds for the other event
     * setters below.
     */
    fun toTabAt(position :Int)=_toTabIndex.setValue(LiveEvent(position))

    fun isOfficialGm():Boolean{
        // The !! throws a NullPointerException when no user info model is stored.
        return spUtil.getUserInfoModel()!!.isOfficialGm
    }

    fun toHideBottomBar()= _isBottomBarVisible.setValue(false)

    fun toShowBottomBar()= _isBottomBarVisible.setValue(true)

    fun toCloseCreateRoomFragment() = _toCloseCreateRoomFragment.setValue(LiveEvent(true))

    fun toCloseSupportFragment() = _toCloseSupportFragment.setValue(LiveEvent(true))

    fun toFinishGuide() = _toFinishGuide.setValue(LiveEvent(true))

    fun toShowGuideEntry() = _toShowGuideEntry.setValue(LiveEvent(true))

    fun toShowPassedGmTest() = _toShowPassedGmTest.setValue(LiveEvent(true))

    /**
     * The download key joins redFlag and redVersion with an underscore; for example, flag "a" with
     * version 3 gives "a_3". There is no catch here, but onCompletion also runs when the flow
     * fails, so the loading indicator is still removed.
     */
    fun checkFile(path:String,data:DataList,successFun:()->Unit){
        viewModelScope.launch {
            ruleRepo.downloadDatas(path, data.redFlag + "_" + data.redVersion).onStart {
                (App.appContext as App).showLoading()
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest { datas ->
                if (datas !=null) {
                    // The data is written to the global holder before successFun runs, so the
                    // callback can read it straight away.
                    Constant.dataDetailResps = datas
                    successFun.invoke()
                } else {
                    // A null result is the only failure path shown here, and it gets a fixed
                    // toast.
                    showToast("下载失败，请稍候重试")
                }
            }
        }
    }

}
