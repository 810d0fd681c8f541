/*
 * Shows the app-wide loading indicator before a role card search when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import com.aldetix.jingtu.App

/**
 * craft查询角色卡开始
 * @param showLoading 是否显示加载
 */
suspend fun searchCardShowLoading(showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
