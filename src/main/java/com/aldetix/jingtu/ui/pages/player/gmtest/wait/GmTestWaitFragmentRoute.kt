/*
 * Wraps the NavController for this dialog. It adds a jump to the rule screen to the back() used by
 * the fragment.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.wait

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class GmTestWaitFragmentRoute(private val navController: NavController) : BasePageRoute(navController) {
    fun toJingtuRuleFragment() {
        // Uses the same action id as the Directions helper, but also passes "datType" as 0 in the
        // bundle.
        navController.navigate(
            R.id.action_gmTestWaitFragment_to_ruleFragment4,
            bundleOf(
                "datType" to 0
            )
        )
    }
}
