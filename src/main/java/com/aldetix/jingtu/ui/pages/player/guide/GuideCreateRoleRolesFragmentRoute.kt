/*
 * Wraps a NavController so the roles screen can move forward to the RecEdit or CustomBasic screen
 * by fixed action ids, or go back.
 */
package com.aldetix.jingtu.ui.pages.player.guide

import androidx.navigation.NavController

import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class GuideCreateRoleRolesFragmentRoute(private val navController: NavController) : BasePageRoute(navController) {

  /**
   * NavController.navigate throws if this action id is not reachable from the current destination.
   */
  fun toRecRoute() {
    navController.navigate(R.id.action_guideCreateRoleRolesFragment_to_guideCreateRoleRecEditFragment)
  }

  fun toCustomRoute() {
    navController.navigate(R.id.action_guideCreateRoleRolesFragment_to_guideCreateRoleCustomBasicFragment)
  }

  override fun back() {
    navController.navigateUp()
  }
}
