/*
 * Starts a delete-by-id request by calling App.showLoading, only when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.aldetix.jingtu.App

/**
 * 开始请求数据时调用
 */
private suspend fun deleteEmailByIdLoadingStart(
    showLoading: Boolean
) {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
