/*
 * Creates the navigation action from FollowAndFansFragment to usGmInfoFragment: the companion
 * factory wraps a gmId in a private NavDirections that exposes the generated action id and an
 * arguments Bundle.
 */
package com.aldetix.jingtu.ui.pages.both.mine

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class FollowAndFansFragmentDirections private constructor() {
    /**
     * As a data class, two actions built with the same gmId compare equal.
     */
    private data class ActionFollowAndFansFragmentToUsGmInfoFragment(val gmId: String) :
        NavDirections {
        override val actionId = R.id.action_followAndFansFragment_to_usGmInfoFragment
        override val arguments
            get() = Bundle().apply {
                // A new Bundle is built on each read of arguments.
                putString("gmId", this@ActionFollowAndFansFragmentToUsGmInfoFragment.gmId)
            }
    }

    companion object {
        fun actionFollowAndFansFragmentToUsGmInfoFragment(gmId: String): NavDirections =
            ActionFollowAndFansFragmentToUsGmInfoFragment(gmId)
    }
}
