/*
 * Builds the navigation directions for the two actions leaving the log screen. Neither action
 * carries arguments, so each is only an action id wrapped in ActionOnlyNavDirections.
 */
package com.aldetix.jingtu.ui.pages.player.main.mine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class UserMineLogFragmentDirections private constructor() {
    companion object {
        fun actionUserMineLogFragmentToUserJingchenListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_userMineLogFragment_to_userJingchenListFragment)

        fun actionUserMineLogFragmentToUserRewardGmListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_userMineLogFragment_to_userRewardGmListFragment)
    }
}
