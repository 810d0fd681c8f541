/*
 * Hides the loading indicator when showLoading is true; appContext must be an App, or the cast
 * throws.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.bag

import com.aldetix.jingtu.App

suspend fun closeOfficialItemHideLoading(showLoading: Boolean){
    if (showLoading) (App.appContext as App).destroyLoading()
}
