/*
 * Opens the App loading overlay when showLoading is true; hideCraftListLoading closes it.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import com.aldetix.jingtu.App

fun showCraftListLoading(showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
