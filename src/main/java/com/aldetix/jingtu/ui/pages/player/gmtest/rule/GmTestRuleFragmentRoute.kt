/*
 * Navigates from the rule dialog to the ruleFragment4 destination and passes datType 0 in the
 * bundle. Going back comes from BasePageRoute.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.rule

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class GmTestRuleFragmentRoute(private val navController: NavController) : BasePageRoute(navController) {

    fun toJingtuRuleFragment() {
        navController.navigate(
            R.id.action_gmTestRuleFragment_to_ruleFragment4,
            bundleOf(
                "datType" to 0
            ),
        )
    }
}
