/*
 * Ends a batch delete request by calling App.destroyLoading, only when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.aldetix.jingtu.App

/**
 * 请求数据结束时调用
 */
private suspend fun deleteEmailsLoadingEnd(
    showLoading: Boolean
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
}
