/*
 * Wraps a NavController for the empty-roles screen: it has one forward action, to the CustomBasic
 * screen, and back pops the current destination with navigateUp.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import androidx.navigation.NavController

import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class GuideEmptyRoleFragmentRoute(private val navController: NavController) : BasePageRoute(navController) {

  fun toCustomRoute() {
    navController.navigate(R.id.action_guideCreateRoleEmptyRolesFragment_to_guideCreateRoleCustomBasicFragment)
  }

  override fun back() {
    navController.navigateUp()
  }
}
