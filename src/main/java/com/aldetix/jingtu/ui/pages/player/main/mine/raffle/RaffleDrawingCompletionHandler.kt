/*
 * Hides the app loading indicator after a raffle draw, but only when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.aldetix.jingtu.App

suspend fun RaffleDrawingCompletionHandler(
    showLoading: Boolean = true,
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
}
