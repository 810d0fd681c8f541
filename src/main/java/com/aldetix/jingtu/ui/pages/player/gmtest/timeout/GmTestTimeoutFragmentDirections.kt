/*
 * Builds argument-free NavDirections for the timeout dialog's two exits, to the success page and
 * the fail page.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.timeout

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

/**
 * The private constructor leaves the companion factory functions as the only entry points.
 */
class GmTestTimeoutFragmentDirections private constructor() {
    companion object {
        fun actionGmTestTimeoutFragmentToGmTestSuccessFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_gmTestTimeoutFragment_to_gmTestSuccessFragment)
        }

        fun actionGmTestTimeoutFragmentToGmTestFailFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_gmTestTimeoutFragment_to_gmTestFailFragment)
        }
    }
}
