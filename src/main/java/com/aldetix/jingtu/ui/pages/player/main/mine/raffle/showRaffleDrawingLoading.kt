/*
 * Shows the app-wide loading dialog when showLoading is true, otherwise does nothing.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.aldetix.jingtu.App

suspend fun showRaffleDrawingLoading(showLoading: Boolean) {
    if (showLoading) {
            (App.appContext as App).showLoading()
    }
}
