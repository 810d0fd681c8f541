/*
 * Closes the app loading dialog after a request, but only when isShowDialog is true.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App

/**
 * @Description 完成真实请求
 */
internal suspend fun onBagCompletion(isShowDialog: Boolean) {
    if (isShowDialog) (App.appContext as App).destroyLoading()
}
