/*
 * Exposes one NavDirections with no arguments for the global login action, built through the
 * companion because the constructor is private.
 */
package com.aldetix.jingtu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavLoginDirections private constructor() {
  companion object {
    public fun actionGlobalLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_loginFragment)
  }
}
