/*
 * Shows the application's loading indicator before the copy call when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.player.main.customserver.cuntomitem

import com.aldetix.jingtu.App

private suspend fun copyCustomItemStart(showLoading: Boolean){
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
