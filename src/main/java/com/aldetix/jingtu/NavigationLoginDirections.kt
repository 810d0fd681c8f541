/*
 * Login-graph directions. actionGlobalNavigationLogin delegates to NavMainDirections, so both
 * graphs resolve to one action id.
 */
package com.aldetix.jingtu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationLoginDirections private constructor() {
  companion object {
    fun actionGlobalMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_mainFragment)

    fun actionGlobalNavigationLogin(): NavDirections =
        NavMainDirections.actionGlobalNavigationLogin()
  }
}
