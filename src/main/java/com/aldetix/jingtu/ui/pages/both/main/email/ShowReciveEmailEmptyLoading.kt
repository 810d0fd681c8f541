/*
 * Opens the app-wide loading indicator through App, only when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.aldetix.jingtu.App

fun showReciveEmailEmptyLoading(showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
