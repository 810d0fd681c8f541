/*
 * Opens the global loading overlay before a shop list search when requested.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import com.aldetix.jingtu.App

fun UsHomeViewModel.searchShopListStart(showLoading: Boolean) {
    if (showLoading) {
        //开启全局loading
        (App.appContext as App).showLoading()
    }
}
