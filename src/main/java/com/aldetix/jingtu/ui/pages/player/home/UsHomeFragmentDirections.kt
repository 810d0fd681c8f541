/*
 * Factory functions for the navigation actions that start from the home screen. Each one returns
 * an ActionOnlyNavDirections that carries only an action id and no arguments, ready to pass to
 * NavController.navigate.
 */
package com.aldetix.jingtu.ui.pages.player.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

/**
 * The private constructor prevents instances, so callers use the companion functions directly.
 */
class UsHomeFragmentDirections private constructor() {

    companion object {
        fun actionUsHomeFragmentToPublicRoomListFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_usHomeFragment_to_publicRoomListFragment2)

        fun actionUsHomeFragmentToCreateRoleFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_usHomeFragment_to_createRoleFragment2)

        fun actionUsHomeFragmentToRuleFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_usHomeFragment_to_ruleFragment)

        fun actionUsHomeFragmentToNavSupport(): NavDirections =
            ActionOnlyNavDirections(R.id.action_usHomeFragment_to_nav_support)

        fun actionUsHomeFragmentToNavGuide(): NavDirections =
            ActionOnlyNavDirections(R.id.action_usHomeFragment_to_nav_guide)
    }
}
