/*
 * Holds the state for a feedback detail screen and submits official feedback through the
 * repository. The three setters publish price, channel and other-channel values as
 * LiveEvent-wrapped LiveData. sendOfficialFeedbackGames launches in viewModelScope and collects
 * the repository flow, showing the app-wide loading view at the start and hiding it on completion
 * or error. On success it saves a non-empty channel into the stored user info, clears the two
 * feedback flags in SpUtil, emits a refresh event and calls the caller's callback. On failure it
 * shows the server message and logs it.
 */
package com.aldetix.jingtu.ui.pages.both.game.setting.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.dto.response.SearchToFeedbackGamesResp
import com.aldetix.jingtu.data.repo.us.FeedbackRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.utils.SpUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class FeedbackDetailViewModel @Inject constructor(
    val repo: FeedbackRepo
) : BaseViewModel() {

    /**
     * Each setter wraps the value in a new LiveEvent, so setting the same value again still counts
     * as a new emission.
     */
    private val _looPrice = MutableLiveData<LiveEvent<Int>>()
    val looPrice: LiveData<LiveEvent<Int>> = _looPrice

    private val _looChannel = MutableLiveData<LiveEvent<String>>()
    val looChannel: LiveData<LiveEvent<String>> = _looChannel
    private val _looChannelOther = MutableLiveData<LiveEvent<String>>()
    val looChannelOther: LiveData<LiveEvent<String>> = _looChannelOther
    /**
     * Holds the last value passed to setLooChannel, so it can be read without observing.
     * setLooChannelOther does not change it.
     */
    var usrChannel = ""

    fun setLooPrice(looPriceTemp: Int) {
        // Assigning value is LiveData's setValue, so these setters must be called on the main
        // thread.
        _looPrice.value = LiveEvent(looPriceTemp)
    }

    fun setLooChannel(channel: String) {
        _looChannel.value = LiveEvent(channel)
        usrChannel = channel
    }

    fun setLooChannelOther(channel: String) {
        _looChannelOther.value = LiveEvent(channel)
    }

    /**
     * Emits true only after a successful submission.
     */
    private val _toRefreshList = MutableLiveData<LiveEvent<Boolean>>()
    val toRefreshList: LiveData<LiveEvent<Boolean>> = _toRefreshList

    /**
     * An empty looChannel leaves the stored user channel unchanged.
     */
    fun sendOfficialFeedbackGames(
        id: String,
        score: Int,
        desc: String,
        conType: Int,
        looChannel: String = "",
        successFun: () -> Unit,
    ) {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            repo.sendOfficialFeedback(id, score, desc, conType, looChannel)
                .onStart {
                    // Shows the loading view before the upstream request begins.
                    if (true) {
                        (App.appContext as App).showLoading()
                    }
                }
                .catch {
                    // Because onCompletion sits after catch, it also runs once catch has handled
                    // the error, so destroyLoading is reached twice on this path.
                    if (true) {
                        (App.appContext as App).destroyLoading()
                    }

                    val uiContext = ""
                    if (uiContext.isNotEmpty() || false) {
                        showToast("${uiContext}失败")
                    }

                    // 处理异常，例如显示错误消息或记录日志
                    Timber.e("catch: msg:$it")
                    // Logs each stack frame as its own line.
                    it.stackTrace.forEach { element -> Timber.e(element.toString()) }
                }
                .onCompletion {
                    // Runs after success, after failure, and after an exception handled by catch.
                    if (true) {
                        (App.appContext as App).destroyLoading()
                    }
                }.collectLatest { result ->
                    when (result) {
                        is DataResult.Failure -> {
                            val errorMessage = result.errorMsg

                            val uiContext = ""
                            if (uiContext.isNullOrEmpty()) {
                                // A blank server message gives no toast, only the log line below.
                                if (errorMessage.isNotEmpty()) {
                                    showToast(errorMessage)
                                }
                            } else {
                                showToast("${uiContext}失败: $errorMessage")
                            }

                            Timber.e("fail: $errorMessage")
                        }

                        is DataResult.Success -> {
                            val value = result.value

                            val uiContext = ""
                            val forbidSuccessToast = false
                            if (uiContext.isNotEmpty() && !forbidSuccessToast) {
                                showToast("${uiContext}成功")
                            }

                            val response = value as SearchToFeedbackGamesResp
                            // apply changes the current model, and the result is assigned back so
                            // the setter stores it. If userInfoModel is null, it stays null.
                            if (!StringUtils.isEmpty(looChannel)) {
                                spUtil.userInfoModel = spUtil.userInfoModel?.apply {
                                    this.usrChannel = looChannel
                                }
                            }
                            // Clears both feedback prompts once a submission has succeeded.
                            SpUtil.toShowFeedbackGuide = false
                            SpUtil.toShowFeedbackRedNotify = false
                            // The list-refresh event is sent before the caller's success callback
                            // runs.
                            _toRefreshList.value = LiveEvent(true)
                            successFun.invoke()
                        }
                    }
                }
        }

    }
}
