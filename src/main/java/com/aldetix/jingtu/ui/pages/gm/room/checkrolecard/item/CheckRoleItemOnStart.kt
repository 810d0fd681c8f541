/*
 * Shows the app-wide loading indicator through App when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.gm.room.checkrolecard.item

import com.aldetix.jingtu.App

fun checkRoleItemOnStart(showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
