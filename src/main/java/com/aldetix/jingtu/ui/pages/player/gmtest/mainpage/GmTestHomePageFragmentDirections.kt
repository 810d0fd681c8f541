/*
 * Builds argument-free NavDirections for the three actions out of the home page. Each
 * ActionOnlyNavDirections carries only an action id, so any bundle has to be supplied separately.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.mainpage

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

/**
 * The private constructor means the class is used only through its companion functions.
 */
class GmTestHomePageFragmentDirections private constructor() {
  companion object {
    fun actionGmTestHomePageFragmentToGmTestQuesitonFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmTestHomePageFragment_to_gmTestQuesitonFragment)

    fun actionGmTestHomePageFragmentToRuleFragment4(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmTestHomePageFragment_to_ruleFragment4)

    fun actionGmTestHomePageFragmentToGmTestWaitFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmTestHomePageFragment_to_gmTestWaitFragment)
  }
}
