/*
 * Closes the app-wide loading dialog, but only when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.both.login.main

import com.aldetix.jingtu.App

/** 隐藏加载中的对话框 */
fun hideLoadingIfNeeded(showLoading: Boolean){
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
}
