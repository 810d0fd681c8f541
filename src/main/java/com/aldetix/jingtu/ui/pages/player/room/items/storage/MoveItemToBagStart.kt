/*
 * Shows the app's loading indicator before the move-to-bag request when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.aldetix.jingtu.App

fun moveItemToBagStart(showLoading: Boolean){
    if(showLoading) (App.appContext as App).showLoading()
}
