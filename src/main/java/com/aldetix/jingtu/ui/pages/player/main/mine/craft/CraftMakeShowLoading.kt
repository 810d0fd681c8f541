/*
 * Shows the app-wide loading indicator before a craft request when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import com.aldetix.jingtu.App

/**
 * craft制造开始
 * @param showLoading 是否显示加载
 */
suspend fun craftMakeShowLoading(showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
