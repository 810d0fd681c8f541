/*
 * Shows the app-wide loading indicator only when the caller asks for it.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.aldetix.jingtu.App

internal fun showEmailCollectLoading(showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
