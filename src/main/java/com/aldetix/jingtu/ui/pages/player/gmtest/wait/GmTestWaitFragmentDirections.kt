/*
 * Provides the navigation action from this wait dialog to the rule screen as a NavDirections value
 * that carries no arguments.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.wait

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GmTestWaitFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionGmTestWaitFragmentToRuleFragment4(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmTestWaitFragment_to_ruleFragment4)
  }
}
