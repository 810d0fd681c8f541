/*
 * Navigation-component directions for the GM test fail page, with one argument-free action leading
 * to the rule page.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.fail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

class GmTestFailFragmentDirections private constructor() {
  companion object {
    fun actionGmTestFailFragmentToRuleFragment4(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmTestFailFragment_to_ruleFragment4)
  }
}
