/*
 * Submits the test through GmTestRepo, shows a loading indicator while the request flow runs, and
 * routes to a success or fail page depending on the returned score. A score of 80 or more marks
 * the stored user info as a private GM and notifies MainPagesViewModel before routing to success.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.timeout

import androidx.lifecycle.viewModelScope
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import com.aldetix.jingtu.common.base.BaseViewModel
import com.aldetix.jingtu.data.repo.us.GmTestRepo
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.both.main.MainPagesViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GmTestTimeoutViewModel @Inject constructor(
    val repo: GmTestRepo
) : BaseViewModel() {

    /**
     * Set both lateinit fields before a result arrives
     * from completeTest, or the result handlers throw UninitializedPropertyAccessException.
     */
    lateinit var mainPagesViewModel: MainPagesViewModel

    // 路由
    lateinit var route: GmTestTimeoutFragmentRoute


    fun completeTest() {
        // Runs in viewModelScope, so the collection is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // The catch hides loading and shows a toast for errors thrown by the flow.
            // onCompletion hides loading on every path.
            repo.submitPager().onStart {
                (App.appContext as App).showLoading()
            }.catch {
                (App.appContext as App).destroyLoading()
                showToast("获取分数错误:" + it.message)
            }.onCompletion {
                (App.appContext as App).destroyLoading()
            }.collectLatest { it ->

                if (it is DataResult.Failure) {
                    // A Failure result only shows a toast and takes no route, so the user stays on
                    // this page.
                    showToast("获取分数错误:" + it.errorMsg)
                }

                if (it is DataResult.Success) {

                    val resp = it.value
                    // The threshold is inclusive: a score of 80 passes, while 79 goes to the fail
                    // page.
                    if (resp.answerScore >= 80) {
                        passedGmTest(resp.answerScore)
                    } else {
                        unPassedGmTest(resp.answerScore)
                    }
                }

            }

        }

    }

    private fun passedGmTest(score:Int) {

        mainPagesViewModel.toShowPassedGmTest()
        // 更新一下信息
        getSpUtil().userInfoModel = getSpUtil().userInfoModel?.apply {
            isPrivateGm = true
        }
        route.toSuccessFragment(score)
    }


    private fun unPassedGmTest(score:Int) {

        route.toFailFragment(score)
    }

}
