/*
 * Wraps a NavController with one method for each guide-flow transition, and each method navigates
 * by a fixed action id. The test and complete steps pass the guide type under the "guideType" key,
 * while the rule-description and return-home moves carry no arguments.
 */
package com.aldetix.jingtu.ui.pages.player.room.rolecard.guide

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.aldetix.jingtu.R
import com.aldetix.jingtu.ui.pages.player.gmtest.mainpage.BasePageRoute

class GuideRoleRoute(private val navController: NavController) : BasePageRoute(navController) {

    /**
     * Produces the same action and arguments as
     * GuideRoleHomePageFragmentDirections.actionGuidRoleHomeToTest, but builds them by hand.
     */
    fun toStratGuideRoleFragment(guideType: String) {
        navController.navigate(
            R.id.action_guid_role_home_to_test,
            bundleOf("guideType" to guideType)
        )
    }

    fun toCompleteGuideRoleFragment(guideType: String) {
        navController.navigate(
            R.id.action_guid_role_test_to_complete,
            bundleOf("guideType" to guideType)
        )
    }

    fun toCompleteGuideRuleDescFragment() {
        navController.navigate(R.id.action_guid_role_complete_to_rule_desc)
    }

    fun toTestGuideRuleDescFragment() {
        navController.navigate(R.id.action_guid_role_test_to_rule_desc)
    }

    fun toHomeGuideRoleFragment() {
        navController.navigate(R.id.action_guid_role_complete_to_start)
    }
}
