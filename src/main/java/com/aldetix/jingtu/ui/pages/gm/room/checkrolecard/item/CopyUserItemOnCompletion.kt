/*
 * Hides the loading indicator opened by copyUserItemOnStart when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import com.aldetix.jingtu.App

fun copyUserItemOnCompletion(showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
}
