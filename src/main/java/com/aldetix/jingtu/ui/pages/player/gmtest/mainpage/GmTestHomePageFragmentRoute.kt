/*
 * Turns the home page's exits into NavController calls: back, plus the rule, question and wait
 * pages. Each navigate call uses an action id bound to the home page, so it only works while that
 * page is the current destination.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.mainpage

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.aldetix.jingtu.R

class GmTestHomePageFragmentRoute(
    private val navController: NavController
) : BasePageRoute(navController) {

    fun toJingtuRuleFragment(){
        navController.navigate(
            R.id.action_gmTestHomePageFragment_to_ruleFragment4,
            bundleOf(
                "datType" to 0
            )
        )
    }

    fun toQuestionFragment() {
        navController.navigate(
            R.id.action_gmTestHomePageFragment_to_gmTestQuesitonFragment
        )
    }

    /**
     * needTime is passed on unchanged in the bundle under the key needTime.
     */
    fun toWaitFragment(needTime: Int) {
        navController.navigate(
            R.id.action_gmTestHomePageFragment_to_gmTestWaitFragment,
            bundleOf(
                "needTime" to needTime
            )
        )
    }
}
