/*
 * Builds argument-free NavDirections for the three actions leaving the GM home screen: to
 * create-room, the rule screen and support. The private constructor leaves only the companion
 * factories.
 */
package com.aldetix.jingtu.ui.pages.gm.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.aldetix.jingtu.R

class GmHomeFragmentDirections private constructor() {
  companion object {
    fun actionGmHomeFragmentToNavCreateRoom(): NavDirections = ActionOnlyNavDirections(R.id.action_gmHomeFragment_to_nav_create_room)
    fun actionGmHomeFragmentToRuleFragment2(): NavDirections = ActionOnlyNavDirections(R.id.action_gmHomeFragment_to_ruleFragment2)
    fun actionGmHomeFragmentToNavSupport(): NavDirections = ActionOnlyNavDirections(R.id.action_gmHomeFragment_to_nav_support)
  }
}
