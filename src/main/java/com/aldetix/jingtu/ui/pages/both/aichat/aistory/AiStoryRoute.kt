/*
 * Navigation helper for the AI story page; each call does nothing when no NavController was given.
 */
package com.aldetix.jingtu.ui.pages.both.aichat.aistory

import androidx.navigation.NavController

import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class AiStoryRoute(private val navController: NavController? = null) : BasePageRoute(navController) {

    fun toOutCard() {
        navController?. navigate( R.id.action_usRolesFragment_to_usOutRoleCardFragment)

    }
    override fun back() {
        navController?.navigateUp()
    }
}
