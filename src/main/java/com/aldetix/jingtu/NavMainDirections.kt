/*
 * Argument-free NavDirections factories: each companion function wraps one global action id of the
 * main graph, and the private constructor blocks instances.
 */
package com.aldetix.jingtu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavMainDirections private constructor() {
  companion object {
    fun actionGlobalNavigationLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_navigation_login)

    fun actionGlobalToNavLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_nav_login)

    fun actionGlobalGameEntryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_gameEntryFragment)
  }
}
