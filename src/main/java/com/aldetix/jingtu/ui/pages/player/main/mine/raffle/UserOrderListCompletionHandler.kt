/*
 * Hides the app loading indicator after the user order list request, when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.aldetix.jingtu.App

suspend fun UserOrderListCompletionHandler(
    showLoading: Boolean = true,
) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
}
