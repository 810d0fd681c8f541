/*
 * Navigates from the timeout dialog to the success or fail page using the same action ids as
 * GmTestTimeoutFragmentDirections. It also sends the score in a bundle.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.timeout

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class GmTestTimeoutFragmentRoute(private val navController: NavController): BasePageRoute(navController) {
    /**
     * The score goes under the key "score", so the destination page must read that exact key.
     */
    fun toSuccessFragment(score: Int) {
        navController.navigate(
            R.id.action_gmTestTimeoutFragment_to_gmTestSuccessFragment,
            bundleOf("score" to score)
        )
    }

    fun toFailFragment(score: Int) {
        navController.navigate(
            R.id.action_gmTestTimeoutFragment_to_gmTestFailFragment,
            bundleOf("score" to score)
        )
    }
}
