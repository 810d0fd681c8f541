/*
 * Gives the roles page's navigation targets as NavDirections, each wrapping one action id with no
 * arguments, ready for NavController.navigate.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.aldetix.jingtu.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class UsRolesFragmentDirections private constructor() {
  companion object {
    public fun actionUsRolesFragmentToUsOutRoleCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usRolesFragment_to_usOutRoleCardFragment)

    public fun actionUsRolesFragmentToNavUsGuideCreateRole(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usRolesFragment_to_nav_us_guide_create_role)

    public fun actionUsRolesFragmentToHomeCreateRoleFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_usRolesFragment_to_homeCreateRoleFragment2)
  }
}
