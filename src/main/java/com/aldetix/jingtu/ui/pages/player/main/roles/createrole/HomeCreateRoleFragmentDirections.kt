/*
 * Exposes one factory that forwards to the global home action; the private constructor blocks
 * instances.
 */
package com.aldetix.jingtu.ui.pages.player.main.roles.createrole

import androidx.navigation.NavDirections
import com.aldetix.jingtu.NavUsHomeDirections

class HomeCreateRoleFragmentDirections private constructor() {
    companion object {
        fun actionGlobalUsHomeFragment(): NavDirections =
            NavUsHomeDirections.actionGlobalUsHomeFragment()
    }
}
