/*
 * Closes the global loading overlay after a story search, if it was opened.
 */
package com.aldetix.jingtu.ui.pages.player.main.home

import com.aldetix.jingtu.App

fun UsHomeViewModel.searchStoryFinally(showLoading: Boolean) {
    if (showLoading) {
        //结束后关闭loading
        (App.appContext as App).destroyLoading()
    }
}
