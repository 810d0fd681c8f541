/*
 * Gives each exit from the invite registration screen one method that builds its directions and
 * navigates. The fragment also hands this object to its view model, so navigation can start from
 * either place. Because action ids resolve from the current destination, these calls belong while
 * that screen is on top.
 */
package com.aldetix.jingtu.ui.pages.both.selectserver.invite.main

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class InviteRegisterFragmentRoute(private val navController: NavController): BasePageRoute(navController) {

    fun toCopyFragment(code: String, leftCount: Int) {
        val action = InviteRegisterFragmentDirections.
        actionInviteRegisterFragmentToInviteCodeCopyFragment(code, leftCount)
        navController.navigate(action)
    }

    fun toCodeAllUsedFragment() {
        val action = InviteRegisterFragmentDirections.
        actionInviteRegisterFragmentToInviteCodeAllUsedFragment()
        navController.navigate(action)
    }

    fun toHistoryFragment() {
        val action = InviteRegisterFragmentDirections.
        actionInviteRegisterFragmentToInviteCodeHistoryFragment()
        navController.navigate(action)
    }
}
