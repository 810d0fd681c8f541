/*
 * Shows the app-wide loading indicator only if showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.aldetix.jingtu.App

fun searchShowLoading(showLoading: Boolean) {
    if (showLoading) (App.appContext as App).showLoading()
}
