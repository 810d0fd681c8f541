/*
 * Returns argument-free NavDirections for action_global_usHomeFragment; only the companion
 * function is usable, since the constructor is private.
 */
package com.aldetix.jingtu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavUsHomeDirections private constructor() {
    companion object {
        fun actionGlobalUsHomeFragment(): NavDirections =
            ActionOnlyNavDirections(com.aldetix.jingtu.R.id.action_global_usHomeFragment)
    }
}
