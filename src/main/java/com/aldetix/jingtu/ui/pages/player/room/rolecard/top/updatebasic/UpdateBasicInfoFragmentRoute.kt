/*
 * Adapts a plain callback into a page route, so going back runs the supplied backFun instead of
 * the base route's own behaviour.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.top.updatebasic

import androidx.navigation.NavController

import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class UpdateBasicInfoFragmentRoute(
    private val backFun: () -> Unit,
    navController: NavController? = null
) : BasePageRoute(navController) {

    override fun back() {
        backFun()
    }
}
