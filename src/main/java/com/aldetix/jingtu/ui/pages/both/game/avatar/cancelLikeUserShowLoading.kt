/*
 * Shows the app-wide loading indicator, but only when showLoading is true.
 */
package com.aldetix.jingtu.ui.pages.both.game.avatar

import com.aldetix.jingtu.App

fun RoleAvatarViewModel.cancelLikeUserShowLoading(showLoading: Boolean) {
    if (showLoading) {
        (App.appContext as App).showLoading()
    }
}
