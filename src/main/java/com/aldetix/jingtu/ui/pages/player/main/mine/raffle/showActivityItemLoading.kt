/*
 * Shows the app-wide loading dialog only when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.aldetix.jingtu.App

suspend fun showActivityItemLoading(showLoading: Boolean) {
    if (showLoading) {
            (App.appContext as App).showLoading()
    }
}
