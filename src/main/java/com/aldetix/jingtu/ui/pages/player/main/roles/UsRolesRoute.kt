/*
 * Navigation for the roles page through an optional controller; with no controller, both calls do
 * nothing.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles

import androidx.navigation.NavController

import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class UsRolesRoute(
    private val navController: NavController? = null,
) : BasePageRoute(navController) {


    /**
     * 跳转到角色卡页面
     */
    fun toOutCard() {
        // Uses the same action as actionUsRolesFragmentToUsOutRoleCardFragment.
        navController?.navigate(R.id.action_usRolesFragment_to_usOutRoleCardFragment)
    }

    override fun back() {
        navController?.navigateUp()
    }
}
