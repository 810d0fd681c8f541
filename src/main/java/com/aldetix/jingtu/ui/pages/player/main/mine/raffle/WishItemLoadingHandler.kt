/*
 * Shows the app-wide loading indicator when a request starts if showLoading is set;
 * WishItemHideLoadingHandler undoes it.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.aldetix.jingtu.App

class WishItemLoadingHandler(private val showLoading: Boolean) {
    fun start() {
        if (showLoading) {
            val app: App = App.appContext as App
            app.showLoading()
        }
    }
}
