/*
 * Provides the argument-free NavDirections for the single action from the rule dialog to the
 * ruleFragment4 destination.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.rule

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GmTestRuleFragmentDirections private constructor() {
  companion object {
    fun actionGmTestRuleFragmentToRuleFragment4(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmTestRuleFragment_to_ruleFragment4)
  }
}
