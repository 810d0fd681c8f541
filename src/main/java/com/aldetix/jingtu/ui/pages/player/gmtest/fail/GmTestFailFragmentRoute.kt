/*
 * Route for the GM test fail page: it opens the rule page with datType 0 and overrides back to
 * leave the page.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.fail

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class GmTestFailFragmentRoute(private val navController: NavController) : BasePageRoute(navController) {

    fun toJingTuRuleFragment() {
        navController.navigate(R.id.action_gmTestFailFragment_to_ruleFragment4, bundleOf("datType" to 0))
    }

    override fun back() {
        // The inclusive pop also removes the home page entry itself.
        navController.popBackStack(R.id.gmTestHomePageFragment, true)
    }
}
