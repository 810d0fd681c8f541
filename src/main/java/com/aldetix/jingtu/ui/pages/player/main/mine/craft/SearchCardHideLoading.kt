/*
 * Dismisses the app-wide loading indicator after a role card search, only when showLoading is
 * true.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import com.aldetix.jingtu.App

/**
 * craft查询角色卡结束
 * @param showLoading 是否隐藏加载
 */
suspend fun searchCardHideLoading(showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
}
