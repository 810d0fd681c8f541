/*
 * Dismisses the app-wide loading dialog only when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.aldetix.jingtu.App

suspend fun hideActivityItemLoading(showLoading: Boolean, e: Throwable) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
}
