/*
 * Shows the app loading dialog when a request starts, but only when isShowDialog is true.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App

/**
 * @Description 开始真实数据请求
 * @param isShowDialog 是否显示dialog
 */
internal suspend fun onBagStartLoading(isShowDialog: Boolean) {
    if (isShowDialog) (App.appContext as App).showLoading()
}
