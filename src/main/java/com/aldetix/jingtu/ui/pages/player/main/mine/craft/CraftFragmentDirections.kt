/*
 * Turns two navigation action ids into NavDirections values, which a caller hands to a
 * NavController to leave this screen for one of two list screens.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine.craft

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.aldetix.jingtu.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class CraftFragmentDirections private constructor() {
    companion object {
        public fun actionUserMineLogFragmentToUserJingchenListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userMineLogFragment_to_userJingchenListFragment)

        public fun actionUserMineLogFragmentToUserRewardGmListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_userMineLogFragment_to_userRewardGmListFragment)
    }
}
