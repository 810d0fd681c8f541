/*
 * Page route whose back() runs the supplied callback. navController defaults to null and is passed
 * to BasePageRoute.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.background

import androidx.navigation.NavController
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

/**
 * 编辑外貌页路由
 */
class EditAppearanceFragmentRoute(
    private val backFun: () -> Unit,
    navController: NavController? = null
) : BasePageRoute(navController) {

    override fun back() {
        backFun()
    }
}
