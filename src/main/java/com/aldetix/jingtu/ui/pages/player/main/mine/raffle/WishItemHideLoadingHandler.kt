/*
 * Hides the app-wide loading indicator when a request ends, but only if showLoading was set.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.aldetix.jingtu.App

class WishItemHideLoadingHandler(private val showLoading: Boolean) {
    fun finish() {
        if (showLoading) {
            val app: App = App.appContext as App
            app.destroyLoading()
        }
    }
}
