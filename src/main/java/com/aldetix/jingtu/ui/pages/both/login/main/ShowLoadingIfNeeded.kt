/*
 * Opens the app-wide loading dialog, but only when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import com.aldetix.jingtu.App

//显示loading对话框
fun showLoadingIfNeeded(showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
