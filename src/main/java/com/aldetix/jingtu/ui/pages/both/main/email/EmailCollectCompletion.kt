/*
 * Dismisses the app-wide loading indicator, but only when the caller asked for it.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.aldetix.jingtu.App

internal fun hideEmailCollectLoading(showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
}
