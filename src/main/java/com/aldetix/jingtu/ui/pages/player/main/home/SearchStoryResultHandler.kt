/*
 * Applies a story search result to the home view model. A failure shows a toast and is logged,
 * while a success replaces or extends the model's item list and then refreshes its labels.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.network.data.DataResult
import com.aldetix.jingtu.ui.pages.gm.main.workbench.gmworkplan.gmstoryplan.GmStoryPlanModel
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * 处理搜索故事结果
 */
fun handleSearchStoryResult(
    result: DataResult<List<GmStoryPlanModel>>,
    toastMsg: String,
    errorShowToast: Boolean,
    pageIndex: Ref.IntRef,
    adapter: OfficialStoryAdapter,
    pageIndexForList: Ref.IntRef,
    model: UsHomeViewModel,
) {
    if (result is DataResult.Failure) {
        val errorMsg = result.errorMsg
        if (toastMsg.isNotEmpty()) {
            showToast("${toastMsg}失败: $errorMsg")
        } else {
            if (errorMsg.isNotEmpty()) showToast(errorMsg)
        }
        // Only pages after the first tell the adapter that loading more failed, so a failed first
        // page leaves the adapter alone.
        if (pageIndex.element > 1) adapter.loadMoreModule.loadMoreFail()
        Timber.e("fail: $errorMsg")
    }
    val data: List<GmStoryPlanModel>? = if (result is DataResult.Success) result.value else null
    data?.run {
        if (toastMsg.isNotEmpty() && !errorShowToast) showToast("${toastMsg}成功")
        // Page 1 replaces the list, and later pages append to the existing one, so page 2's items
        // follow page 1's.
        if (pageIndexForList.element == 1) {
            model.originItems = data
        } else {
            model.originItems = model.originItems!!.apply { addAll(data) }
        }
        model.getLabelByFilter()
    }
}
