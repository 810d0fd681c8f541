/*
 * Goes back one destination through an optional NavController; with no controller, back does
 * nothing.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.mainpage

import androidx.navigation.NavController

open class BasePageRoute(private val navController: NavController? = null) {

    open fun back() {
        navController?.navigateUp()
    }
}
