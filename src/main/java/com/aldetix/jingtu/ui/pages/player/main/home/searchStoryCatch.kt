/*
 * Handles a story search exception: closes loading if it was shown, toasts 失败 when asked, and logs
 * the exception with each stack frame.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import com.example.common_base.ext.showToast
import com.aldetix.jingtu.App
import kotlin.jvm.internal.Ref
import timber.log.Timber

fun UsHomeViewModel.searchStoryCatch(
    e: Throwable,
    showLoading: Boolean,
    toastMsg: String,
    errorShowToast: Boolean,
    pageIndex: Ref.IntRef,
    adapter: OfficialStoryAdapter,
) {
    if (showLoading) {
        //失败关闭loading
        (App.appContext as App).destroyLoading()
    }
    if (toastMsg.isNotEmpty() || errorShowToast) {
        showToast("${toastMsg}失败")
    }
    Timber.e("catch: msg:$e")
    for (element in e.stackTrace) {
        Timber.e(element.toString())
    }
    // Pages beyond the first also mark the adapter's load-more as failed; pageIndex is only read,
    // never changed.
    if (pageIndex.element > 1) {
        adapter.loadMoreModule.loadMoreFail()
    }
}
