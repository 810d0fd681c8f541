/*
 * Shows the app loading indicator before the user order list request, when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.aldetix.jingtu.App

suspend fun UserOrderListStartHandler(
    showLoading: Boolean = true,
) {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
