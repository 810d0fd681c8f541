/*
 * Shows the loading indicator only when showLoading is true; appContext must be an App, or the
 * cast throws.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App

suspend fun closeOfficialItemShowLoading(showLoading: Boolean){
    if (showLoading) (App.appContext as App).showLoading()
}
