/*
 * Plugs the caller's backFun lambda into BasePageRoute, so a call to back() runs that lambda.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updateattr

import androidx.navigation.NavController

import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

/**
 * 负责弹窗的跳转
 */
class UpdateAttrFragmentRoute(
    private val backFun: () -> Unit,
    navController: NavController? = null
) : BasePageRoute(navController) {

    override fun back() {
        backFun()
    }
}
