/*
 * Hides the app loading dialog only when the caller requested it.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import com.aldetix.jingtu.App

fun userMineSuipianChangeHideLoading(showLoading: Boolean){
    //隐藏loading
    if (showLoading) {
        (App.appContext as App).destroyLoading()
    }
}
