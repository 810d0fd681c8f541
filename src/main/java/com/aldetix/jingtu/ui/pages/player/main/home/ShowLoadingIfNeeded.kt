/*
 * Shows the app-wide loading indicator only when the caller's flag is true.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import com.aldetix.jingtu.App

/**
 * 显示加载指示器（如果需要）
 */
fun showLoadingIfNeeded(showLoading: Boolean) {
    if (showLoading) (App.appContext as App).showLoading()
}
