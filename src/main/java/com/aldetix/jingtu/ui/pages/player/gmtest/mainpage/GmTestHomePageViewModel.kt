/*
 * Fetches the GM test state through two use cases and moves the screen to the question page or the
 * wait page based on the result. Both search methods collect their flow in viewModelScope and show
 * the app-wide loading indicator while it runs. The regular search decides between the question
 * page and the wait page from the returned model. The forced search goes to the question page on
 * any emitted result. setRoute must be called before either flow emits, because route is lateinit.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.mainpage

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.model.us.GmTestModel
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.player.gmtest.question.GmTestQuestionViewModel
import com.aldetix.jingtu.usecase.SearchGmTestQuestionForceUseCase
import com.aldetix.jingtu.usecase.SearchGmTestQuestionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class GmTestHomePageViewModel @Inject constructor(
    private val searchGmTestQuestionUseCase: SearchGmTestQuestionUseCase,
    private val searchGmTestQuestionForceUseCase: SearchGmTestQuestionForceUseCase,
) : BaseViewModel() {

    /**
     * Reading this before setRoute throws UninitializedPropertyAccessException, which would happen
     * on the first emitted result.
     */
    private lateinit var route: GmTestHomePageFragmentRoute

    fun setRoute(route: GmTestHomePageFragmentRoute) {
        this.route = route
    }


    /**
     * The question view model is passed in so that its timer starts only after navigation to the
     * question page, not when the search starts.
     */
    fun searchGmTestQuestion(gmTestQuestionViewModel: GmTestQuestionViewModel) {
        viewModelScope.launch {
            searchGmTestQuestionUseCase.invoke()
                // 开始加载状态
                .onStart {
                    if (true) { (App.appContext as App).showLoading() }
                }
                // 捕获异常时
                .catch { e ->
                    if (true) { (App.appContext as App).destroyLoading() }
                    if ("".isNotEmpty() || false) {
                        showToast("${""}失败")
                    }
                    Timber.e("catch: msg:${e}")
                    // Each stack frame is logged as its own entry after the exception summary.
                    e.stackTrace.forEach {
                        Timber.e("$it")
                    }
                }
                // 结束加载状态
                .onCompletion {
                    // onCompletion also runs after an error or cancellation, so the indicator is
                    // hidden however the flow ends.
                    if (true) { (App.appContext as App).destroyLoading() }
                }
                .collectLatest { result ->
                    when (result) {
                        is DataResult.Failure -> {
                            // Failure results are values, not exceptions, so they reach here
                            // rather than catch; the message is toasted only when non-empty and is
                            // always logged.
                            val errorMsg = result.errorMsg
                            if ("".isEmpty()) {
                                if (errorMsg.isNotEmpty()) {
                                    showToast(errorMsg)
                                }
                            } else {
                                showToast("${""}失败: $errorMsg")
                            }
                            Timber.e("fail: $errorMsg")
                        }
                        is DataResult.Success -> {
                            val value = result.value
                            if ("".isNotEmpty() && !false) {
                                showToast("${""}成功")
                            }
                            // The cast assumes the use case emits a GmTestModel; an exception
                            // thrown inside collectLatest is downstream of catch and is not
                            // handled by it.
                            val gmTestModel = value as GmTestModel
                            // For example, isAbleToTest true opens the questions and starts the
                            // timer, while false opens the wait page with neededTime.
                            if (gmTestModel.isAbleToTest) {
                                route.toQuestionFragment()
                                gmTestQuestionViewModel.startTimer()
                            } else {
                                route.toWaitFragment(gmTestModel.neededTime)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Unlike searchGmTestQuestion, this starts no timer and does not check whether testing is
     * allowed.
     */
    fun searchGmTestQuestionForce() {
        viewModelScope.launch {
            searchGmTestQuestionForceUseCase.invoke()
                // 开始加载状态
                .onStart {
                    if (true) {
                        (App.appContext as App).showLoading()
                    }
                }
                // 捕获异常 时
                .catch { e ->
                    // An exception here shows a message and is logged, but does not navigate.
                    if (true) {
                        (App.appContext as App).destroyLoading()
                    }
                    showToast("失败")
                    Timber.e("catch: msg:${e}")
                }
                // 结束加载状态
                .onCompletion {
                    if (true) { (App.appContext as App).destroyLoading() }
                }
                .collectLatest { result ->
                    when (result) {
                        is DataResult.Failure -> {
                            result.errorMsg
                            // A Failure result still opens the question page, and its message is
                            // neither shown nor logged.
                            route.toQuestionFragment()
                        }
                        is DataResult.Success -> {
                            val gmTestModel = result.value
                            route.toQuestionFragment()
                        }
                    }
                }
        }
    }

}
