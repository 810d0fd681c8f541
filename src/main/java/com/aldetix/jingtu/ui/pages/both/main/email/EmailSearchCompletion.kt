/*
 * Dismisses the shared loading indicator after a search, only when it was requested.
 */
package com.aldetix.jingtu.ui.pages.both.main.email

import com.aldetix.jingtu.App

internal fun hideEmailSearchLoading(showLoading: Boolean) {
    when {
        showLoading -> {
            (App.appContext as App).destroyLoading()
        }
    }
}
