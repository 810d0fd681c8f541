/*
 * Builds navigation actions from the GM page to two GM info destinations, each passing the gmId
 * string under the key "gmId". The private constructor and private action classes mean callers
 * obtain NavDirections only through the companion factories.
 */
package com.aldetix.jingtu.ui.pages.player.main.gmpage

import android.os.Bundle
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class UsGmPageFragmentDirections private constructor() {
    private data class ActionUsGmPageFragmentToUsGmInfoFragment(
        val gmId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_usGmPageFragment_to_usGmInfoFragment

        /**
         * The getter creates a new Bundle on each access instead of caching one.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("gmId", this@ActionUsGmPageFragmentToUsGmInfoFragment.gmId)
        }
    }

    private data class ActionUsGmPageFragmentToGmGmInfoFragment(
        val gmId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_usGmPageFragment_to_gmGmInfoFragment

        override val arguments: Bundle get() = Bundle().apply {
            putString("gmId", this@ActionUsGmPageFragmentToGmGmInfoFragment.gmId)
        }
    }

    companion object {
        fun actionUsGmPageFragmentToUsGmInfoFragment(gmId: String): NavDirections =
            ActionUsGmPageFragmentToUsGmInfoFragment(gmId)

        fun actionUsGmPageFragmentToGmGmInfoFragment(gmId: String): NavDirections =
            ActionUsGmPageFragmentToGmGmInfoFragment(gmId)
    }
}
