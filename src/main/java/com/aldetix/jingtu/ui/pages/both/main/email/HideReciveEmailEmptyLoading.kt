/*
 * Closes the app-wide loading indicator through App, only when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.aldetix.jingtu.App

fun hideReciveEmailEmptyLoading(showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
}
