/*
 * Always shows the app-wide loading dialog through the App instance.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.aldetix.jingtu.App

suspend fun showCheckFileLoading() {
    (App.appContext as App).showLoading()
}
