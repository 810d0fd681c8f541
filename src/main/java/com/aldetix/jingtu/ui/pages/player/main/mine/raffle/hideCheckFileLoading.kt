/*
 * Always dismisses the app-wide loading dialog, whatever error argument is passed.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.raffle

import com.aldetix.jingtu.App

suspend fun hideCheckFileLoading(e:Throwable?) {
    (App.appContext as App).destroyLoading()
}
