/*
 * Opens the global loading overlay before a story search when requested.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import com.aldetix.jingtu.App

fun UsHomeViewModel.searchStoryStart(showLoading: Boolean) {
    if (showLoading) {
        //开启全局loading
        (App.appContext as App).showLoading()
    }
}
