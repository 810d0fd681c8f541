/*
 * Hides the app-wide loading indicator, but only when showLoading says it was shown.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.aldetix.jingtu.App

fun closeOfficialHideLoading(showLoading:Boolean){
    if (showLoading)
        (App.appContext as App).destroyLoading()
}
