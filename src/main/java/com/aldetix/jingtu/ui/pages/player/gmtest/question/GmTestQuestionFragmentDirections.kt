/*
 * Supplies the NavDirections for each navigation action that leaves the question screen, so
 * callers can navigate by action without building directions by hand. Each factory wraps one
 * action id and carries no arguments.
 */
package com.aldetix.jingtu.ui.pages.player.gmtest.question

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.aldetix.jingtu.R

/**
 * The private constructor keeps the class from being instantiated, so only the companion factories
 * are used.
 */
class GmTestQuestionFragmentDirections private constructor() {
  companion object {
    fun actionGmTestQuesitonFragmentToRuleFragment4(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmTestQuesitonFragment_to_ruleFragment4)

    fun actionGmTestQuesitonFragmentToGmTestSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmTestQuesitonFragment_to_gmTestSuccessFragment)

    fun actionGmTestQuesitonFragmentToGmTestFailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmTestQuesitonFragment_to_gmTestFailFragment)

    fun actionGmTestQuesitonFragmentToGmTestRuleFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmTestQuesitonFragment_to_gmTestRuleFragment)

    fun actionGmTestQuesitonFragmentToGmTestTimeoutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gmTestQuesitonFragment_to_gmTestTimeoutFragment)
  }
}
