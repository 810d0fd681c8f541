/*
 * Opens the App loading overlay before a reload, but only when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import com.aldetix.jingtu.App

fun showCraftListLoadingForReload(showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
