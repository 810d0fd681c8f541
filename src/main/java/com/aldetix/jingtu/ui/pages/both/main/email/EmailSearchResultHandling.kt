/*
 * Applies one page of email search results to the view model. Page 1 replaces the list and updates
 * the counters, while later pages append to the existing list. The page size decides whether
 * load-more stays enabled, and both outcomes stop the refresh indicator.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.example.common_base.ext.LiveEvent
import com.example.common_base.ext.showToast
import com.aldetix.jingtu.data.dto.response.EmailInfoSearchResp
import com.aldetix.jingtu.network.data.DataResult
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal fun handleEmailSearchResult(
    result: DataResult<EmailInfoSearchResp>,
    toastMsg: String,
    errorShowToast: Boolean,
    viewModel: EmailViewModel,
    pageIndex: Ref.IntRef,
) {
    when (result) {
        is DataResult.Failure -> {
            val errorMsg = result.errorMsg
            when {
                // With a prefix, the toast joins it with the server message. Without a prefix, the
                // server message is shown only if it is non-empty.
                toastMsg.isNotEmpty() -> showToast("${toastMsg}失败" + ": ${errorMsg}")
                else -> if (errorMsg.isNotEmpty()) showToast(errorMsg)
            }
            Timber.e("fail: $errorMsg")
            // Only failures on pages after the first mark the load-more footer as failed.
            if (pageIndex.element != 1) {
                viewModel.adapter.loadMoreModule?.loadMoreFail()
            }
            viewModel.toStopRefresh.value = true
        }
        is DataResult.Success -> {
            val resp = result.value
            when {
                toastMsg.isNotEmpty() && !errorShowToast -> showToast("${toastMsg}成功")
            }
            viewModel._isFirst.value = false
            viewModel._totalNum.value = resp.totalCount
            viewModel.isFreshEmailFlag = resp.totalCount != 0
            val data = resp.emailList.toMutableList()
            when (pageIndex.element) {
                1 -> viewModel._emails.value = data
                else -> {
                    // Appending expects an earlier page to have set the list, because a null list
                    // throws here.
                    val current = viewModel._emails.value!!
                    current.addAll(data)
                    viewModel._emails.value = current
                }
            }
            // A page shorter than 20 items is taken as the last one. For example, 12 items end
            // loading and disable load-more, while exactly 20 keeps it enabled.
            if (data.size < 20) {
                viewModel.adapter.loadMoreModule?.loadMoreEnd()
                viewModel.adapter.loadMoreModule?.isEnableLoadMore = false
            } else {
                viewModel.adapter.loadMoreModule?.loadMoreComplete()
                viewModel.adapter.loadMoreModule?.isEnableLoadMore = true
            }

            // The counters and the refresh event are updated only from the first page.
            if (pageIndex.element == 1) {
                viewModel.fanNum = resp.fanNum
                viewModel.bewinNum = resp.bewinNum
                viewModel.ssNum = resp.ssNum
                viewModel._isFreshEmails.value = LiveEvent(true)
            }
            viewModel.toStopRefresh.value = true
        }
    }
}
