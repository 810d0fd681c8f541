/*
 * Hides the loading indicator once the select-big-item request ends, but only when showLoading is
 * true.
 */
package com.aldetix.jingtu.ui.pages.player.room.items.storage

import com.aldetix.jingtu.App

fun selectBigItemFinally(showLoading: Boolean){
    if(showLoading) (App.appContext as App).destroyLoading()
}
