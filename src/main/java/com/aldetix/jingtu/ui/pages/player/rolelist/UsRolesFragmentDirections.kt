/*
 * Builds argument-free NavDirections for the two navigation actions leaving the role list.
 */
package com.aldetix.jingtu.ui.pages.player.rolelist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

/**
 * The private constructor means only the companion's factory functions can produce directions.
 */
class UsRolesFragmentDirections private constructor() {
    companion object {
        fun actionUsRolesFragmentToCreateRoleFragment3(): NavDirections =
            ActionOnlyNavDirections(R.id.action_usRolesFragment_to_createRoleFragment3)

        fun actionUsRolesFragmentToUsOutRoleCardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_usRolesFragment_to_usOutRoleCardFragment)
    }
}
