/*
 * Shows the app-wide loading indicator only if showLoading is true; pass the same flag to the hide
 * and error handlers.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.aldetix.jingtu.App

fun closeOfficialShowLoading(showLoading:Boolean){
    if (showLoading)
        (App.appContext as App).showLoading()
}
